package jp.co.calvotor.puyosoli.google.monthly;

public class GameMainScene extends BaseScene implements GameMainDefine
{
	private static Director[] dirs;
	private static Movable[] gameImage;
	
	/**
	 * Builds every image, button and animation the main game scene draws. Both arrays are static,
	 * so each call replaces what an earlier call stored for all instances.
	 */
	private void fncLoadImage(){
		 DirectorManager DirMgr;
		  // The array is sized by the ordinal of GAME_MAIN_IMAGE_MAX, so that constant must stay
		  // last in MainGameImages. Any slot this method does not assign stays null.
		  gameImage = new Movable[MainGameImages.GAME_MAIN_IMAGE_MAX.ordinal()];
		  
		    // UI上の＋ボタン画像
		  gameImage[MainGameImages.IMG_UI_PLUS.ordinal()]		= new Image(Gp.m_context, R.drawable.ui_plus);
		    
		    // ゲームパラメータ
		  gameImage[MainGameImages.IMG_UI_POINT.ordinal()] = new Image (Gp.m_context, R.drawable.ui_point);
		  gameImage[MainGameImages.IMG_UI_CHAIN.ordinal()] = new Image (Gp.m_context, R.drawable.ui_chain); 

		  // Only the background chosen by SaveData.m_nBGIndex is loaded. The other two background
		  // slots stay null.
		  if( SaveData.m_nBGIndex == 0 )
		  {
			  gameImage[MainGameImages.IMG_IN_BG00.ordinal()] = new Image(Gp.m_context, R.drawable.in_bg00);
		  }
		  else if( SaveData.m_nBGIndex == 1 )
		  {
			  gameImage[MainGameImages.IMG_IN_BG01.ordinal()] = new Image(Gp.m_context, R.drawable.in_bg01);
		  }
		  else if( SaveData.m_nBGIndex == 2 )
		  {    
			  gameImage[MainGameImages.IMG_IN_BG02.ordinal()] = new Image(Gp.m_context, R.drawable.in_bg02);
		  }
			// 選択中の背景の表示位置
			 gameImage[MainGameImages.IMG_IN_BG00.ordinal()+SaveData.m_nBGIndex].fncSetDrawPos(0,0);
				
			
			gameImage[MainGameImages.IMG_IN_ST00.ordinal()] = new Image(Gp.m_context, R.drawable.in_st00);
			gameImage[MainGameImages.IMG_IN_ST01.ordinal()] = new Image(Gp.m_context, R.drawable.in_st01);
			
			
			// Unlike the background choice, the else branch takes every value other than 0 or 1,
			// so t_02 is the fallback. Only one of the IMG_T_00..02 slots is filled.
			if( SaveData.m_nCardIndex == 0 )
			{
				gameImage[MainGameImages.IMG_T_00.ordinal()] = new Image(Gp.m_context, R.drawable.t_00);
			}
			else if( SaveData.m_nCardIndex == 1 )
			{
				gameImage[MainGameImages.IMG_T_01.ordinal()] = new Image(Gp.m_context, R.drawable.t_01);
			}
			else
			{
				gameImage[MainGameImages.IMG_T_02.ordinal()] = new Image(Gp.m_context, R.drawable.t_02);
			}
			
			// Four sets of thirteen images (TS, TD, TH, TK, numbered 01 to 13) are loaded whatever
			// the save data holds, 52 in all.
			gameImage[MainGameImages.IMG_TS_01.ordinal()] = new Image(Gp.m_context, R.drawable.ts_01);
			gameImage[MainGameImages.IMG_TS_02.ordinal()] = new Image(Gp.m_context, R.drawable.ts_02);
			gameImage[MainGameImages.IMG_TS_03.ordinal()] = new Image(Gp.m_context, R.drawable.ts_03);
			gameImage[MainGameImages.IMG_TS_04.ordinal()] = new Image(Gp.m_context, R.drawable.ts_04);
			gameImage[MainGameImages.IMG_TS_05.ordinal()] = new Image(Gp.m_context, R.drawable.ts_05);
			gameImage[MainGameImages.IMG_TS_06.ordinal()] = new Image(Gp.m_context, R.drawable.ts_06);
			gameImage[MainGameImages.IMG_TS_07.ordinal()] = new Image(Gp.m_context, R.drawable.ts_07);
			gameImage[MainGameImages.IMG_TS_08.ordinal()] = new Image(Gp.m_context, R.drawable.ts_08);
			gameImage[MainGameImages.IMG_TS_09.ordinal()] = new Image(Gp.m_context, R.drawable.ts_09);
			gameImage[MainGameImages.IMG_TS_10.ordinal()] = new Image(Gp.m_context, R.drawable.ts_10);
			gameImage[MainGameImages.IMG_TS_11.ordinal()] = new Image(Gp.m_context, R.drawable.ts_11);
			gameImage[MainGameImages.IMG_TS_12.ordinal()] = new Image(Gp.m_context, R.drawable.ts_12);
			gameImage[MainGameImages.IMG_TS_13.ordinal()] = new Image(Gp.m_context, R.drawable.ts_13);
			gameImage[MainGameImages.IMG_TD_01.ordinal()] = new Image(Gp.m_context, R.drawable.td_01);
			gameImage[MainGameImages.IMG_TD_02.ordinal()] = new Image(Gp.m_context, R.drawable.td_02);
			gameImage[MainGameImages.IMG_TD_03.ordinal()] = new Image(Gp.m_context, R.drawable.td_03);
			gameImage[MainGameImages.IMG_TD_04.ordinal()] = new Image(Gp.m_context, R.drawable.td_04);
			gameImage[MainGameImages.IMG_TD_05.ordinal()] = new Image(Gp.m_context, R.drawable.td_05);
			gameImage[MainGameImages.IMG_TD_06.ordinal()] = new Image(Gp.m_context, R.drawable.td_06);
			gameImage[MainGameImages.IMG_TD_07.ordinal()] = new Image(Gp.m_context, R.drawable.td_07);
			gameImage[MainGameImages.IMG_TD_08.ordinal()] = new Image(Gp.m_context, R.drawable.td_08);
			gameImage[MainGameImages.IMG_TD_09.ordinal()] = new Image(Gp.m_context, R.drawable.td_09);
			gameImage[MainGameImages.IMG_TD_10.ordinal()] = new Image(Gp.m_context, R.drawable.td_10);
			gameImage[MainGameImages.IMG_TD_11.ordinal()] = new Image(Gp.m_context, R.drawable.td_11);
			gameImage[MainGameImages.IMG_TD_12.ordinal()] = new Image(Gp.m_context, R.drawable.td_12);
			gameImage[MainGameImages.IMG_TD_13.ordinal()] = new Image(Gp.m_context, R.drawable.td_13);
			gameImage[MainGameImages.IMG_TH_01.ordinal()] = new Image(Gp.m_context, R.drawable.th_01);
			gameImage[MainGameImages.IMG_TH_02.ordinal()] = new Image(Gp.m_context, R.drawable.th_02);
			gameImage[MainGameImages.IMG_TH_03.ordinal()] = new Image(Gp.m_context, R.drawable.th_03);
			gameImage[MainGameImages.IMG_TH_04.ordinal()] = new Image(Gp.m_context, R.drawable.th_04);
			gameImage[MainGameImages.IMG_TH_05.ordinal()] = new Image(Gp.m_context, R.drawable.th_05);
			gameImage[MainGameImages.IMG_TH_06.ordinal()] = new Image(Gp.m_context, R.drawable.th_06);
			gameImage[MainGameImages.IMG_TH_07.ordinal()] = new Image(Gp.m_context, R.drawable.th_07);
			gameImage[MainGameImages.IMG_TH_08.ordinal()] = new Image(Gp.m_context, R.drawable.th_08);
			gameImage[MainGameImages.IMG_TH_09.ordinal()] = new Image(Gp.m_context, R.drawable.th_09);
			gameImage[MainGameImages.IMG_TH_10.ordinal()] = new Image(Gp.m_context, R.drawable.th_10);
			gameImage[MainGameImages.IMG_TH_11.ordinal()] = new Image(Gp.m_context, R.drawable.th_11);
			gameImage[MainGameImages.IMG_TH_12.ordinal()] = new Image(Gp.m_context, R.drawable.th_12);
			gameImage[MainGameImages.IMG_TH_13.ordinal()] = new Image(Gp.m_context, R.drawable.th_13);
			gameImage[MainGameImages.IMG_TK_01.ordinal()] = new Image(Gp.m_context, R.drawable.tk_01);
			gameImage[MainGameImages.IMG_TK_02.ordinal()] = new Image(Gp.m_context, R.drawable.tk_02);
			gameImage[MainGameImages.IMG_TK_03.ordinal()] = new Image(Gp.m_context, R.drawable.tk_03);
			gameImage[MainGameImages.IMG_TK_04.ordinal()] = new Image(Gp.m_context, R.drawable.tk_04);
			gameImage[MainGameImages.IMG_TK_05.ordinal()] = new Image(Gp.m_context, R.drawable.tk_05);
			gameImage[MainGameImages.IMG_TK_06.ordinal()] = new Image(Gp.m_context, R.drawable.tk_06);
			gameImage[MainGameImages.IMG_TK_07.ordinal()] = new Image(Gp.m_context, R.drawable.tk_07);
			gameImage[MainGameImages.IMG_TK_08.ordinal()] = new Image(Gp.m_context, R.drawable.tk_08);
			gameImage[MainGameImages.IMG_TK_09.ordinal()] = new Image(Gp.m_context, R.drawable.tk_09);
			gameImage[MainGameImages.IMG_TK_10.ordinal()] = new Image(Gp.m_context, R.drawable.tk_10);
			gameImage[MainGameImages.IMG_TK_11.ordinal()] = new Image(Gp.m_context, R.drawable.tk_11);
			gameImage[MainGameImages.IMG_TK_12.ordinal()] = new Image(Gp.m_context, R.drawable.tk_12);
			gameImage[MainGameImages.IMG_TK_13.ordinal()] = new Image(Gp.m_context, R.drawable.tk_13);
			
			gameImage[MainGameImages.IMG_IN_TIME.ordinal()] = new Image(Gp.m_context, R.drawable.in_time);
			// The time label is placed at (255,1) and the colon at (385,2).
			gameImage[MainGameImages.IMG_IN_TIME.ordinal()].fncSetDrawPos(255,1);
			
			gameImage[MainGameImages.IMG_IN_COLON.ordinal()] = new Image(Gp.m_context, R.drawable.in_colon);
			gameImage[MainGameImages.IMG_IN_COLON.ordinal()].fncSetDrawPos(385,2);
			
			// The ten digit images are stored in order from 00 to 09.
			gameImage[MainGameImages.IMG_IN_NO00.ordinal()] = new Image(Gp.m_context, R.drawable.in_no00);
			 gameImage[MainGameImages.IMG_IN_NO01.ordinal()] = new Image(Gp.m_context, R.drawable.in_no01);
			 gameImage[MainGameImages.IMG_IN_NO02.ordinal()] = new Image(Gp.m_context, R.drawable.in_no02);
			 gameImage[MainGameImages.IMG_IN_NO03.ordinal()] = new Image(Gp.m_context, R.drawable.in_no03);
			 gameImage[MainGameImages.IMG_IN_NO04.ordinal()] = new Image(Gp.m_context, R.drawable.in_no04);
			 gameImage[MainGameImages.IMG_IN_NO05.ordinal()] = new Image(Gp.m_context, R.drawable.in_no05);
			 gameImage[MainGameImages.IMG_IN_NO06.ordinal()] = new Image(Gp.m_context, R.drawable.in_no06);
			 gameImage[MainGameImages.IMG_IN_NO07.ordinal()] = new Image(Gp.m_context, R.drawable.in_no07);
			 gameImage[MainGameImages.IMG_IN_NO08.ordinal()] = new Image(Gp.m_context, R.drawable.in_no08);
			 gameImage[MainGameImages.IMG_IN_NO09.ordinal()] = new Image(Gp.m_context, R.drawable.in_no09);
			
			// ui02_bg00画像用ボタン
			gameImage[MainGameImages.IMG_UI02_BG00.ordinal()] = new Image(Gp.m_context, R.drawable.ui02_bg00);
			gameImage[MainGameImages.IMG_UI02_BG00.ordinal()].fncSetDrawPosWithTouch(0,0);
			
			// ui11_title画像用ボタン
			gameImage[MainGameImages.IMG_UI11_TITLE.ordinal()] = new Image(Gp.m_context, R.drawable.ui11_title);
			// IMG_UI11_TITLE and IMG_UI12_TITLE share position (75,0), as do IMG_UI13_TITLE and
			// IMG_UI18_TITLE below.
			gameImage[MainGameImages.IMG_UI11_TITLE.ordinal()].fncSetDrawPosWithTouch(75,0);
	
			// ui12_title画像用ボタン
			gameImage[MainGameImages.IMG_UI12_TITLE.ordinal()] = new Image(Gp.m_context, R.drawable.ui12_title);
			gameImage[MainGameImages.IMG_UI12_TITLE.ordinal()].fncSetDrawPosWithTouch(75,0);
			
			gameImage[MainGameImages.IMG_UI10_TITLE.ordinal()] = new Image(Gp.m_context, R.drawable.ui10_title);
			gameImage[MainGameImages.IMG_UI10_TITLE.ordinal()].fncSetDrawPos(21, 21);
			
			gameImage[MainGameImages.IMG_UI10_SCORE.ordinal()] = new Image(Gp.m_context, R.drawable.ui10_score);
			gameImage[MainGameImages.IMG_UI10_SCORE.ordinal()].fncSetDrawPos(39, 125);
			
			gameImage[MainGameImages.IMG_UI_BG00.ordinal()] = new Image(Gp.m_context, R.drawable.ui_bg00);
			gameImage[MainGameImages.IMG_UI_BG00.ordinal()].fncSetDrawPos(0, 0);
		
			
			gameImage[MainGameImages.IMG_UI05_IMG00.ordinal()] = new Image(Gp.m_context, R.drawable.ui05_img00);
			gameImage[MainGameImages.IMG_UI05_IMG00.ordinal()].fncSetDrawPos(185,141);
			
			gameImage[MainGameImages.IMG_UI08_WINDOW.ordinal()] = new Image(Gp.m_context, R.drawable.ui08_window);
			gameImage[MainGameImages.IMG_UI08_WINDOW.ordinal()].fncSetDrawPos(32, 134);
			gameImage[MainGameImages.IMG_UI04_WINDOW2.ordinal()] = new Image(Gp.m_context, R.drawable.ui04_window2);
			gameImage[MainGameImages.IMG_UI04_WINDOW2.ordinal()].fncSetDrawPos(0, 494);
			
			gameImage[MainGameImages.IMG_UI13_TITLE.ordinal()] = new Image(Gp.m_context, R.drawable.ui13_title);
			gameImage[MainGameImages.IMG_UI13_TITLE.ordinal()].fncSetDrawPos(75, 0);
			
			gameImage[MainGameImages.IMG_UI13_IMG01.ordinal()] = new Image(Gp.m_context, R.drawable.ui13_img01);
			gameImage[MainGameImages.IMG_UI13_IMG01.ordinal()].fncSetDrawPos(30, 99);
			
			gameImage[MainGameImages.IMGS_UI13_IMG02.ordinal()] = new Image(Gp.m_context, R.drawable.ui13_img02);
			// Both slots refer to the same Image object, so a position or state change made
			// through one is seen through the other.
			gameImage[MainGameImages.IMGSE_UI13_IMG02.ordinal()] = gameImage[MainGameImages.IMGS_UI13_IMG02.ordinal()];
			
			gameImage[MainGameImages.IMG_UI18_TITLE.ordinal()] = new Image(Gp.m_context, R.drawable.ui18_title);
			gameImage[MainGameImages.IMG_UI18_TITLE.ordinal()].fncSetDrawPos(75, 0);
			
			// ぷよ画像
			gameImage[MainGameImages.IMG_PUYO.ordinal()]         = new Image(Gp.m_context, R.drawable.puyo); 
			gameImage[MainGameImages.IMG_PUYO_KIE.ordinal()]     = new Image(Gp.m_context, R.drawable.puyo_kie);
			gameImage[MainGameImages.IMG_PUYO_TUNAGI.ordinal()]  = new Image(Gp.m_context, R.drawable.puyo_tunagi);
			gameImage[MainGameImages.IMG_PUYO_TUNAGI2.ordinal()] = new Image(Gp.m_context, R.drawable.puyo_tunagi2);
		 
			{
				Image img_Normal, img_Select;
	
				img_Normal = new Image(Gp.m_context, R.drawable.ui11_md00);
				img_Select = new Image(Gp.m_context, R.drawable.ui11_md00p);
				// Every button in this block uses the bu03b frame set. The two Image objects
				// become the normal and pressed looks.
				DirMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu03b_entry_frm, R.raw.bu03b_out_frm, R.raw.bu03b_touch_frm, R.raw.bu03b_wait_frm, img_Normal, img_Select);
				((ButtonDirectorManager)DirMgr).SwitchButton(false);
				// DirMgr is declared as DirectorManager, so the Movable cast is checked at run
				// time against the ButtonDirectorManager actually stored.
				gameImage[MainGameImages.IMG_UI11_MD00.ordinal()] = (Movable)DirMgr;
				
				img_Normal = new Image(Gp.m_context, R.drawable.ui10_bt00);
				img_Select = new Image(Gp.m_context, R.drawable.ui10_bt00p);
				DirMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu02_entry_frm, R.raw.bu02_out_frm, R.raw.bu02_touch_frm, R.raw.bu02_wait_frm, img_Normal, img_Select);
				((ButtonDirectorManager)DirMgr).SwitchButton(false);
				gameImage[MainGameImages.IMG_UI10_BT00.ordinal()] = (Movable)DirMgr;
				
				gameImage[MainGameImages.IMG_UI10_BT00.ordinal()].fncSetDrawPosWithTouch(166, 730);
                // ui10_bt00と同じ画像のボタン
				DirMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu02_entry_frm, R.raw.bu02_out_frm, R.raw.bu02_touch_frm, R.raw.bu02_wait_frm, img_Normal, img_Select);
				((ButtonDirectorManager)DirMgr).SwitchButton(false);
				// This second manager is built from the same img_Normal and img_Select objects as
				// IMG_UI10_BT00. It can be placed at (165,443) while that button stays at
				// (166,730).
				gameImage[MainGameImages.IMG_TAIKEN_OK.ordinal()] = (Movable)DirMgr;
				gameImage[MainGameImages.IMG_TAIKEN_OK.ordinal()].fncSetDrawPosWithTouch(165, 443);

	
				img_Normal = new Image(Gp.m_context, R.drawable.ui11_md01);
				img_Select = new Image(Gp.m_context, R.drawable.ui11_md01p);
				DirMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu03b_entry_frm, R.raw.bu03b_out_frm, R.raw.bu03b_touch_frm, R.raw.bu03b_wait_frm, img_Normal, img_Select);
				((ButtonDirectorManager)DirMgr).SwitchButton(false);
				gameImage[MainGameImages.IMG_UI11_MD01.ordinal()] = (Movable)DirMgr;
	
				img_Normal = new Image(Gp.m_context, R.drawable.ui11_md02);
				img_Select = new Image(Gp.m_context, R.drawable.ui11_md02p);
				DirMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu03b_entry_frm, R.raw.bu03b_out_frm, R.raw.bu03b_touch_frm, R.raw.bu03b_wait_frm, img_Normal, img_Select);
				((ButtonDirectorManager)DirMgr).SwitchButton(false);
				gameImage[MainGameImages.IMG_UI11_MD02.ordinal()] = (Movable)DirMgr;
	
				// The three buttons are spaced 110 pixels apart vertically: 337, 447, 557.
				gameImage[MainGameImages.IMG_UI11_MD00.ordinal()].fncSetDrawPosWithTouch(95, 337);
				gameImage[MainGameImages.IMG_UI11_MD01.ordinal()].fncSetDrawPosWithTouch(95, 447);
				gameImage[MainGameImages.IMG_UI11_MD02.ordinal()].fncSetDrawPosWithTouch(95, 557);
	
			}
	
			// When GlobalParams.m_taiken is set, this slot and IMG_UI12_MD01 hold plain Image
			// objects from the ...blank drawables instead of buttons. Code that casts them to
			// ButtonDirectorManager must check the flag first.
			if( GlobalParams.m_taiken )
			{
				gameImage[MainGameImages.IMG_UI12_MD00.ordinal()] = new Image(Gp.m_context, R.drawable.ui12_md00blank);
			}
			else
			{
				Image img_Normal, img_Select;
				// ui12_md00.png画像用ボタン
				img_Normal = new Image(Gp.m_context, R.drawable.ui12_md00);
				img_Select = new Image(Gp.m_context, R.drawable.ui12_md00p);
				DirMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu03b_entry_frm, R.raw.bu03b_out_frm, R.raw.bu03b_touch_frm, R.raw.bu03b_wait_frm, img_Normal, img_Select);
				((ButtonDirectorManager)DirMgr).SwitchButton(false);
				gameImage[MainGameImages.IMG_UI12_MD00.ordinal()] = (Movable)DirMgr;
			}
			
			
			if( GlobalParams.m_taiken )
			{
				gameImage[MainGameImages.IMG_UI12_MD01.ordinal()] = new Image(Gp.m_context, R.drawable.ui12_md01blank);
			}
			else
			{
				Image img_Normal, img_Select;
				// ui12_md01.png画像用ボタン
				img_Normal = new Image(Gp.m_context, R.drawable.ui12_md01);
				img_Select = new Image(Gp.m_context, R.drawable.ui12_md01p);
				DirMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu03b_entry_frm, R.raw.bu03b_out_frm, R.raw.bu03b_touch_frm, R.raw.bu03b_wait_frm, img_Normal, img_Select);
				((ButtonDirectorManager)DirMgr).SwitchButton(false);
				gameImage[MainGameImages.IMG_UI12_MD01.ordinal()] = (Movable)DirMgr;
			}
			
			{
				Image img_Normal, img_Select;
				// ui12_md02.png画像用ボタン
				img_Normal = new Image(Gp.m_context, R.drawable.ui12_md02);
				img_Select = new Image(Gp.m_context, R.drawable.ui12_md02p);
				DirMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu03b_entry_frm, R.raw.bu03b_out_frm, R.raw.bu03b_touch_frm, R.raw.bu03b_wait_frm, img_Normal, img_Select);
				((ButtonDirectorManager)DirMgr).SwitchButton(false);
				// This button owns the ui12_md02 Image objects loaded just above. A separate pair
				// is loaded later for IMG_UI18_MD03.
				gameImage[MainGameImages.IMG_UI12_MD02.ordinal()] = (Movable)DirMgr;
	
				// ui12_md04.png画像用ボタン
				img_Normal = new Image(Gp.m_context, R.drawable.ui12_md04);
				img_Select = new Image(Gp.m_context, R.drawable.ui12_md04p);
				DirMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu03b_entry_frm, R.raw.bu03b_out_frm, R.raw.bu03b_touch_frm, R.raw.bu03b_wait_frm, img_Normal, img_Select);
				((ButtonDirectorManager)DirMgr).SwitchButton(false);
				gameImage[MainGameImages.IMG_UI12_MD04.ordinal()] = (Movable)DirMgr;
	
				// ui12_md04と同じ画像のボタン
				DirMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu03b_entry_frm, R.raw.bu03b_out_frm, R.raw.bu03b_touch_frm, R.raw.bu03b_wait_frm, img_Normal, img_Select);
				((ButtonDirectorManager)DirMgr).SwitchButton(false);
				// This button reuses img_Normal and img_Select, which still hold the ui12_md04
				// images. It has to stay directly after IMG_UI12_MD04 and before either variable
				// is reassigned.
				gameImage[MainGameImages.IMG_UI18_MD02b.ordinal()] = (Movable)DirMgr;
	
				// fncSetDrawPosWithTouch is called through Movable, so these lines work whether
				// the slot holds a button or a blank Image. The spacing is 110 pixels: 290, 400,
				// 510.
				gameImage[MainGameImages.IMG_UI12_MD00.ordinal()].fncSetDrawPosWithTouch(95, 290);
				gameImage[MainGameImages.IMG_UI12_MD01.ordinal()].fncSetDrawPosWithTouch(95, 400);
				gameImage[MainGameImages.IMG_UI12_MD02.ordinal()].fncSetDrawPosWithTouch(95, 510);
				// IMG_UI12_MD04 is placed at the same spot as IMG_UI12_MD01, so drawing both at
				// once would overlap.
				gameImage[MainGameImages.IMG_UI12_MD04.ordinal()].fncSetDrawPosWithTouch(95, 400);
	
			}
		
	
			{
				Image img_Normal, img_Select;
	
				img_Normal = new Image(Gp.m_context, R.drawable.ui12_md03);
				img_Select = new Image(Gp.m_context, R.drawable.ui12_md03p);
				DirMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu03b_entry_frm, R.raw.bu03b_out_frm, R.raw.bu03b_touch_frm, R.raw.bu03b_wait_frm, img_Normal, img_Select);
				((ButtonDirectorManager)DirMgr).SwitchButton(false);
				gameImage[MainGameImages.IMG_UI13_MD03.ordinal()] = (Movable)DirMgr;
	
				// These are fresh Image objects for ui12_md01, separate from the ones owned by
				// IMG_UI12_MD01.
				img_Normal = new Image(Gp.m_context, R.drawable.ui12_md01);
				img_Select = new Image(Gp.m_context, R.drawable.ui12_md01p);
				DirMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu03b_entry_frm, R.raw.bu03b_out_frm, R.raw.bu03b_touch_frm, R.raw.bu03b_wait_frm, img_Normal, img_Select);
				((ButtonDirectorManager)DirMgr).SwitchButton(false);
				gameImage[MainGameImages.IMG_UI18_MD02a.ordinal()] = (Movable)DirMgr;
	
				img_Normal = new Image(Gp.m_context, R.drawable.ui12_md02);
				img_Select = new Image(Gp.m_context, R.drawable.ui12_md02p);
				DirMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu03b_entry_frm, R.raw.bu03b_out_frm, R.raw.bu03b_touch_frm, R.raw.bu03b_wait_frm, img_Normal, img_Select);
				((ButtonDirectorManager)DirMgr).SwitchButton(false);
				gameImage[MainGameImages.IMG_UI18_MD03.ordinal()] = (Movable)DirMgr;
	
				gameImage[MainGameImages.IMG_UI13_MD03.ordinal()].fncSetDrawPosWithTouch(95, 566);
				gameImage[MainGameImages.IMG_UI18_MD02a.ordinal()].fncSetDrawPosWithTouch(95, 385);
				// IMG_UI18_MD02a and IMG_UI18_MD02b occupy the same position (95,385).
				gameImage[MainGameImages.IMG_UI18_MD02b.ordinal()].fncSetDrawPosWithTouch(95, 385);
				gameImage[MainGameImages.IMG_UI18_MD03.ordinal()].fncSetDrawPosWithTouch(95, 495);
	
			
			}
	
			{
				Image img_Normal, img_Select;
				// ui13_md00.png画像用ボタン
				img_Normal = new Image(Gp.m_context, R.drawable.ui13_md00);
				img_Select = new Image(Gp.m_context, R.drawable.ui13_md00p);
				DirMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu03b_entry_frm, R.raw.bu03b_out_frm, R.raw.bu03b_touch_frm, R.raw.bu03b_wait_frm, img_Normal, img_Select);
				((ButtonDirectorManager)DirMgr).SwitchButton(false);
				gameImage[MainGameImages.IMG_UI13_MD00.ordinal()] = (Movable)DirMgr;
	
				// ui18_md00.png画像用ボタン
				img_Normal = new Image(Gp.m_context, R.drawable.ui18_md00);
				img_Select = new Image(Gp.m_context, R.drawable.ui18_md00p);
				DirMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu03b_entry_frm, R.raw.bu03b_out_frm, R.raw.bu03b_touch_frm, R.raw.bu03b_wait_frm, img_Normal, img_Select);
				((ButtonDirectorManager)DirMgr).SwitchButton(false);
				gameImage[MainGameImages.IMG_UI18_MD00.ordinal()] = (Movable)DirMgr;
	
			
				gameImage[MainGameImages.IMG_UI13_MD00.ordinal()].fncSetDrawPosWithTouch(95, 456);
				// IMG_UI18_MD00 sits at y=275, above IMG_UI18_MD02a (385) and IMG_UI18_MD03 (495),
				// which are 110 pixels apart.
				gameImage[MainGameImages.IMG_UI18_MD00.ordinal()].fncSetDrawPosWithTouch(95, 275);
				

			}
			
			{
				Image img_Normal, img_Select;
	
				img_Normal = new Image(Gp.m_context, R.drawable.in_bt00);
				img_Select = new Image(Gp.m_context, R.drawable.in_bt00p);
				// The in-game buttons use the bu02 frame set rather than bu03b.
				DirMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu02_entry_frm, R.raw.bu02_out_frm, R.raw.bu02_touch_frm, R.raw.bu02_wait_frm, img_Normal, img_Select);
				((ButtonDirectorManager)DirMgr).SwitchButton(false);
				gameImage[MainGameImages.IMG_IN_BT00.ordinal()] = (Movable)DirMgr;
	
				img_Normal = new Image(Gp.m_context, R.drawable.in_bt01);
				img_Select = new Image(Gp.m_context, R.drawable.in_bt01p);
				DirMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu02_entry_frm, R.raw.bu02_out_frm, R.raw.bu02_touch_frm, R.raw.bu02_wait_frm, img_Normal, img_Select);
				((ButtonDirectorManager)DirMgr).SwitchButton(false);
				gameImage[MainGameImages.IMG_IN_BT01.ordinal()] = (Movable)DirMgr;
	
				img_Normal = new Image(Gp.m_context, R.drawable.in_bt02);
				img_Select = new Image(Gp.m_context, R.drawable.in_bt02p);
				DirMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu02_entry_frm, R.raw.bu02_out_frm, R.raw.bu02_touch_frm, R.raw.bu02_wait_frm, img_Normal, img_Select);
				((ButtonDirectorManager)DirMgr).SwitchButton(false);
				gameImage[MainGameImages.IMG_IN_BT02.ordinal()] = (Movable)DirMgr;
	
				// ボタン表示位置の移動
				gameImage[MainGameImages.IMG_IN_BT00.ordinal()].fncSetDrawPosWithTouch(2, 715);
				// The three buttons are 164 pixels apart horizontally: 2, 166, 330.
				gameImage[MainGameImages.IMG_IN_BT01.ordinal()].fncSetDrawPosWithTouch(166, 715);
				gameImage[MainGameImages.IMG_IN_BT02.ordinal()].fncSetDrawPosWithTouch(330, 715);
	
			 	}
			
			
			{
				Image img_Normal, img_Select;

				img_Normal = new Image(Gp.m_context, R.drawable.ui03_bt00);
				img_Select = new Image(Gp.m_context, R.drawable.ui03_bt00p);
				DirMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu02_entry_frm, R.raw.bu02_out_frm, R.raw.bu02_touch_frm, R.raw.bu02_wait_frm, img_Normal, img_Select);
				((ButtonDirectorManager)DirMgr).SwitchButton(false);
				gameImage[MainGameImages.IMG_UI03_BT00.ordinal()] = (Movable)DirMgr;

				// IMG_UI03_BT00 takes the same position as IMG_IN_BT00 at (2,715).
				gameImage[MainGameImages.IMG_UI03_BT00.ordinal()].fncSetDrawPosWithTouch(2, 715);

			}
			
			
			// アニメーション用ファイル読み込み
			DirMgr = new DirectorManager();
			// The array is sized by the ordinal of GAME_MAIN_DIR_MAX, which must therefore stay
			// last in GameMainDirs. DirMgr is now a plain DirectorManager used only to load
			// Director objects.
			dirs = new Director[GameMainDirs.GAME_MAIN_DIR_MAX.ordinal()];
				
			// SetPlayback and fncSetDrawPos are called directly on the returned Director, so each
			// load must yield a non-null object.
			dirs[GameMainDirs.DIR_04_OVER_ENTRY.ordinal()] = DirMgr.load(Gp.m_context,R.raw.over_entry_frm,R.raw.over_entry_img,false);
			dirs[GameMainDirs.DIR_04_OVER_WAIT.ordinal()] = DirMgr.load(Gp.m_context,R.raw.over_wait_frm,R.raw.over_wait_img,false);
			// Each entry animation plays once and its matching wait animation loops. The over pair
			// shares (127,284), so the wait part appears where the entry part ended.
			dirs[GameMainDirs.DIR_04_OVER_ENTRY.ordinal()].SetPlayback(Director.PLAYBACK_ONETIME);
			dirs[GameMainDirs.DIR_04_OVER_WAIT.ordinal()].SetPlayback(Director.PLAYBACK_LOOP);
			dirs[GameMainDirs.DIR_04_OVER_WAIT.ordinal()].fncSetDrawPos(127, 284);
				dirs[GameMainDirs.DIR_04_OVER_ENTRY.ordinal()].fncSetDrawPos(127, 284);
			dirs[GameMainDirs.DIR_READYGO.ordinal()] = DirMgr.load(Gp.m_context, R.raw.readygo_frm, R.raw.readygo_img,true);
			dirs[GameMainDirs.DIR_READYGO.ordinal()].SetPlayback(Director.PLAYBACK_ONETIME);
			dirs[GameMainDirs.DIR_05_CLEAR_ENTRY.ordinal()] = DirMgr.load(Gp.m_context, R.raw.clear_entry_frm, R.raw.clear_entry_img,true);
			dirs[GameMainDirs.DIR_05_CLEAR_ENTRY.ordinal()].SetPlayback(Director.PLAYBACK_ONETIME);
			// Both clear animations are drawn at the origin.
			dirs[GameMainDirs.DIR_05_CLEAR_ENTRY.ordinal()].fncSetDrawPos(0, 0);
			dirs[GameMainDirs.DIR_05_CLEAR_WAIT.ordinal()] = DirMgr.load(Gp.m_context, R.raw.clear_wait_frm, R.raw.clear_wait_img,true);
			dirs[GameMainDirs.DIR_05_CLEAR_WAIT.ordinal()].SetPlayback(Director.PLAYBACK_LOOP);
			dirs[GameMainDirs.DIR_05_CLEAR_WAIT.ordinal()].fncSetDrawPos(0, 0);
			
				// Although it is loaded from the clear_next_in files, this animation is set to
				// loop.
				dirs[GameMainDirs.DIR_05_CLEAR_NEXT_IN_WAIT.ordinal()] = DirMgr.load(Gp.m_context, R.raw.clear_next_in_frm, R.raw.clear_next_in_img,false);
			
				dirs[GameMainDirs.DIR_05_CLEAR_NEXT_IN_WAIT.ordinal()].SetPlayback(Director.PLAYBACK_LOOP);
				dirs[GameMainDirs.DIR_05_CLEAR_NEXT_IN_WAIT.ordinal()].fncSetDrawPos(107, 730);
			
			
				// This animation plays once at (14,115).
				dirs[GameMainDirs.DIR_14_GETITEM_WINDOW.ordinal()] = DirMgr.load(Gp.m_context, R.raw.getitem_whindow_frm, R.raw.getitem_whindow_img,false);
				dirs[GameMainDirs.DIR_14_GETITEM_WINDOW.ordinal()].SetPlayback(Director.PLAYBACK_ONETIME);
				dirs[GameMainDirs.DIR_14_GETITEM_WINDOW.ordinal()].fncSetDrawPos(14, 115);
				
			{
				// These two buttons use the single-frame-file constructor and are switched with
				// true, unlike the bu03b and bu02 buttons. IMG_UI05_MD02 is placed left of
				// IMG_UI05_MD00, at x=56 versus x=254.
				Image img_Normal00, img_Normal02, img_Select00, img_Select02;
				img_Normal00 = new Image (Gp.m_context, R.drawable.ui05_md00);
				img_Normal02 = new Image (Gp.m_context, R.drawable.ui05_md02);
				img_Select00 = new Image (Gp.m_context, R.drawable.ui05_md00p);
				img_Select02 = new Image (Gp.m_context, R.drawable.ui05_md02p);
					DirMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu03_frm, img_Normal00, img_Select00, true);
					((ButtonDirectorManager)DirMgr).SwitchButton(true);
			gameImage[MainGameImages.IMG_UI05_MD00.ordinal()] = (Movable) DirMgr;
					gameImage[MainGameImages.IMG_UI05_MD00.ordinal()].fncSetDrawPosWithTouch(254, 197);
					DirMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu03_frm, img_Normal02, img_Select02, true);
						
					((ButtonDirectorManager)DirMgr).SwitchButton(true);
					gameImage[MainGameImages.IMG_UI05_MD02.ordinal()] = (Movable) DirMgr;
					gameImage[MainGameImages.IMG_UI05_MD02.ordinal()].fncSetDrawPosWithTouch(56, 197);
			}
			 
			 // m_taikenの可否に応じた動きの変更
				if( GlobalParams.m_taiken )
				{
	
					{
						// These buttons exist only when m_taiken is set. Otherwise the
						// IMG_TAIKEN_MD00, IMG_TAIKEN_MD01 and IMG_UI15_MD01_DLG slots stay null.
						Image img_Normal, img_Select;
						img_Normal = new Image(Gp.m_context, R.drawable.taiken_md00);
						img_Select = new Image(Gp.m_context, R.drawable.taiken_md00p);
						DirMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu03m_entry_frm, R.raw.bu03m_out_frm, R.raw.bu03m_touch_frm, R.raw.bu03m_wait_frm, img_Normal, img_Select);
						((ButtonDirectorManager)DirMgr).SwitchButton(false);
						gameImage[MainGameImages.IMG_TAIKEN_MD00.ordinal()] = (Movable)DirMgr;
						// IMG_TAIKEN_MD00 and IMG_TAIKEN_MD01 share (12,443).
						gameImage[MainGameImages.IMG_TAIKEN_MD00.ordinal()].fncSetDrawPosWithTouch(12, 443);
	
						img_Normal = new Image(Gp.m_context, R.drawable.taiken_md01);
						img_Select = new Image(Gp.m_context, R.drawable.taiken_md01p);
						DirMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu03m_entry_frm, R.raw.bu03m_out_frm, R.raw.bu03m_touch_frm, R.raw.bu03m_wait_frm, img_Normal, img_Select);
						((ButtonDirectorManager)DirMgr).SwitchButton(false);
						gameImage[MainGameImages.IMG_TAIKEN_MD01.ordinal()] = (Movable)DirMgr;
						gameImage[MainGameImages.IMG_TAIKEN_MD01.ordinal()].fncSetDrawPosWithTouch(12, 443);
						
						img_Normal = new Image(Gp.m_context, R.drawable.ui15_md01);
						img_Select = new Image(Gp.m_context, R.drawable.ui15_md01p);
						DirMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu03m_entry_frm, R.raw.bu03m_out_frm, R.raw.bu03m_touch_frm, R.raw.bu03m_wait_frm, img_Normal, img_Select);
						((ButtonDirectorManager)DirMgr).SwitchButton(false);
						gameImage[MainGameImages.IMG_UI15_MD01_DLG.ordinal()] = (Movable)DirMgr;
						gameImage[MainGameImages.IMG_UI15_MD01_DLG.ordinal()].fncSetDrawPosWithTouch(241, 443);
					}
				}
			
				// The window image is loaded whether or not m_taiken is set.
				gameImage[MainGameImages.IMG_TAIKEN_WINDOW.ordinal()] = new Image(Gp.m_context, R.drawable.taiken_window);
				gameImage[MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].fncSetDrawPos(0, 192);
	            {
						Image img_Normal, img_Select;
						img_Normal = new Image(Gp.m_context, R.drawable.ui00_md01);
						img_Select = new Image(Gp.m_context, R.drawable.ui00_md01p);
						DirMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu03m_entry_frm, R.raw.bu03m_out_frm, R.raw.bu03m_touch_frm, R.raw.bu03m_wait_frm, img_Normal, img_Select);
						((ButtonDirectorManager)DirMgr).SwitchButton(false);
						gameImage[MainGameImages.IMG_REVIEW_YES.ordinal()] = (Movable)DirMgr;
						// The yes and no buttons use the same positions as the m_taiken buttons:
						// 241 and 12 on row 443.
						gameImage[MainGameImages.IMG_REVIEW_YES.ordinal()].fncSetDrawPosWithTouch(241, 443);
						
						img_Normal = new Image(Gp.m_context, R.drawable.ui00_md02);
						img_Select = new Image(Gp.m_context, R.drawable.ui00_md02p);
						DirMgr = new ButtonDirectorManager(Gp.m_context, R.raw.bu03m_entry_frm, R.raw.bu03m_out_frm, R.raw.bu03m_touch_frm, R.raw.bu03m_wait_frm, img_Normal, img_Select);
						((ButtonDirectorManager)DirMgr).SwitchButton(false);
						gameImage[MainGameImages.IMG_REVIEW_NO.ordinal()] = (Movable)DirMgr;
						gameImage[MainGameImages.IMG_REVIEW_NO.ordinal()].fncSetDrawPosWithTouch(12, 443);
			}
				
				gameImage[MainGameImages.IMG_UI_BLACK_BACK.ordinal()] = new Image(Gp.m_context,R.drawable.ui_black_back);
				
			// This runs last, after every slot this method fills has been assigned.
			initializeButtons();
		}
}
