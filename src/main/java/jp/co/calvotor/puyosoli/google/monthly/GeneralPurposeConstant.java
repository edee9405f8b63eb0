/*
 * Holds shared constants: license status values, debug and basic credential settings, tables of
 * two-digit platform codes and four-digit game codes, and the codes this build selects from those
 * tables.
 */
package jp.co.calvotor.puyosoli.google.monthly;

/**
 * 汎用的な定数へのアクセス用のインターフェース
 * 
 */
public interface GeneralPurposeConstant {
	
	// ライセンスステータス
	public static final int MEMBER_TRIAL		= 0; 	    // トライアル中
    /**
     * Status values 0 to 2 for trial, active monthly membership and expired membership.
     */
    public static final int MEMBER_MONTHLY		= 1;     	// 月額会員有効中
    public static final int MEMBER_EXPIRATION	= 2;      // 有効期限切れ
    
    public static final boolean debug = false;
    
    public static final String BASIC_ID 	= "BASIC_ID_PLACEHOLDER";
    public static final String BASIC_PASS	= "BASIC_PASS_PLACEHOLDER";

    // プラットフォームコード
    public static final String PCD_SUGOTOKU		= "01";
    public static final String PCD_AU_SMP 		= "02";
    public static final String PCD_GOOGLE_SUBS 	= "03";
    public static final String PCD_PUYOSEGA 	= "04";
    public static final String PCD_APP_STORE 	= "05";
    public static final String PCD_KINDLE 		= "06";
    
    // ゲームコード
    public static final String GCD_PUYO_15TH 		    = "0001";
    public static final String GCD_PUYO_NARABE 		    = "0002";
    public static final String GCD_PUYO_TOUCH 		    = "0003";
    public static final String GCD_PUYO_SOL 		    = "0004";
    public static final String GCD_BAKUBAKU    			= "0005";
    public static final String GCD_SONIC_EP4			= "0006";
    public static final String GCD_SEGAKARA 	        = "0007";
    
    /**
     * platformCode holds the same value as PCD_GOOGLE_SUBS and gameCode the same as GCD_PUYO_SOL;
     * both are plain strings, so they must be kept in step with the tables by hand.
     */
    public static final String platformCode = "03";
    // アプリコード
    public static final String gameCode 	= "0004";
}
