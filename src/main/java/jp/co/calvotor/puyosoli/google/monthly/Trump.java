/*
 * Holds an ordered pile of playing cards in three parallel byte arrays (card number, face-up flag
 * and a per-card puyo count), and mycardLength marks how many leading entries are live.
 * card_initialize only produces the values 1 to 54, and 0 serves as the "no card" result for empty
 * or out-of-range lookups and takes. Insertion and removal shift all three arrays together, so
 * each entry's flags stay with its card. Initialization fills and shuffles a fresh deck, and
 * card_copy makes one pile mirror another's live entries.
 */
package jp.co.calvotor.puyosoli.google.monthly;

import java.util.Random;

public class Trump implements Define{
//----------（トランプクラス）------
//	 使い方の例
//	---- コンストラクタ ----
//    mnTrump=new Trump()		トランプを準備
//---- 山、棄て札、プレイヤーの手札に -----
//  card_initialize( int mode)		トランプを準備、mode 0:ジョーカーを抜かない／1:ジョーカーを抜く
//	card_shuffle()			トランプをシャッフルする（card_initialize時には必要ない）
//	int card_length()		山、プレイヤーの手札は残りの枚数が、棄て札なら、今までに捨てられた枚数がわかります
//	int card_check( int no)	指定した場所のカードを返す
//
	protected	byte[] mycards;			// トランプの内容
	protected	byte[]	mycardFace;			// カードの表・裏
	protected byte[]	mycardPuyo;		// ぷよぷよ回数
	protected int		mycardLength;			// カードの枚数
///////////////////////////////
	Random rand =new Random();
//////////////////////////////

//---------（コンストラクタ）とか初期化-------------
	Trump(){
		// Capacity 57 covers the largest deck card_initialize builds (56 cards), and nothing here
		// grows the arrays.
		mycards=new byte[57];
		mycardFace=new byte[57];
		mycardPuyo=new byte[57];
		mycardLength=0;
	}	

	////////////////////////////////////////////////////////////////////////////
	//	カードのセットクラス
	////////////////////////////////////////////////////////////////////////////
	//-------（カードのセット）-----
	public void card_set( int card, int pos){
		// Out-of-range positions are clamped, so pos -3 inserts at the front and any pos past the
		// end appends.
		if( pos < 0){ pos = 0;}
		if( pos > mycardLength){ pos = mycardLength;}
		// Shifts entries pos..length-1 up one slot, walking from the top so nothing is overwritten
		// before it moves; with length 3 and pos 1, slot 3 gets old 2, then slot 2 gets old 1.
		// Only the card number is written at pos, so face and puyo there keep the slot's existing
		// values.
		for( int i=mycardLength; i>pos; i--){
			mycards[i] = mycards[i-1];
			mycardFace[i] = mycardFace[i-1];
			mycardPuyo[i] = mycardPuyo[i-1];
		}
		mycards[pos]=(byte)card;
		mycardLength++;
	}
	public void card_setFirst( int card){
		card_set( card, 0);
	}
	public void card_setLast( int card){
		card_set( card, mycardLength);
	}

	////////////////////////////////////////////////////////////////////////////
	//---------（カードの参照）-------------------------------
	////////////////////////////////////////////////////////////////////////////
	public int card_check( int no){
		// Any position outside 0..mycardLength-1 yields 0 instead of reading a stale slot.
		if( no < 0 || no >= mycardLength){
			return 0;		// 引き過ぎ
		}
		else{
			return (int)mycards[ no];
		}
	}
	public int card_checkFirst(){ return card_check( 0);}
	public int card_checkLast(){ 
		if( mycardLength == 0){ return 0; }
		return card_check( mycardLength-1);
	}
	public int card_checkBooby(){ 
		if( mycardLength == 0){ return 0; }
		// With one card this asks for position -1 and so returns 0; with two or more it returns
		// the next-to-last card.
		return card_check( mycardLength-2);
	}

	////////////////////////////////////////////////////////////////////////////
	//---------（カードの表・裏操作）-------------------------------
	////////////////////////////////////////////////////////////////////////////
	public void card_face( int no){mycardFace[no]=1;}
	public void card_faceAll(){
		for( int i=0; i<mycardLength; i++){
			card_face( i);
		}
	}
	public void card_back( int no){mycardFace[no]=0;}
	public void card_backAll(){
		for( int i=0; i<mycardLength; i++){
			card_back( i);
		}
	}
	public int card_isFace( int no){ return (int)mycardFace[no];}

	// ぷよぷよ回数読み込み（１枚のみ）
	public int card_puyoStep( int no){ return (int)mycardPuyo[no];}

	////////////////////////////////////////////////////////////////////////////
	//	カードの初期化
	////////////////////////////////////////////////////////////////////////////
	public void card_initialize( int mode){
		mycardLength = 0;
		// Mode 0 runs i over 1..56, storing 1..52 as they are and 54 for each of i=53..56, which
		// gives 56 cards with four 54s. Mode 1 gives the 52 cards 1..52, and any other mode leaves
		// the pile empty.
		if( mode == 0){
			for( int i=1; i<57; i++){
				if( i >= 53 ){
					mycards[mycardLength++] = (byte)54;
				}
				else{
					mycards[mycardLength++] = (byte)(i);
				}
			}
		}
		else if( mode == 1){
			for( int i=1; i<53; i++){
				mycards[mycardLength++] = (byte)(i);
			}
		}
		// Shuffling here means callers get a randomized deck without a separate card_shuffle call.
		card_shuffle();	// カードのシャッフル
	}

	////////////////////////////////////////////////////////////////////////////
	//	カードの全消し
	////////////////////////////////////////////////////////////////////////////
	public void card_deleteAll(){
		mycardLength = 0;
	}

	////////////////////////////////////////////////////////////////////////////
	//	カードのシャッフル
	////////////////////////////////////////////////////////////////////////////
	public void card_shuffle(){
		int pick;
		int i;
		// Works from a copy: each step moves a random card from the still-unplaced pool
		// backcard[0..i] into mycards[i], filling from the top down.
		byte backcard[] = new byte[ mycardLength];

		for( i=0; i<mycardLength; i++){
			backcard[i] = mycards[i];
		}
		for( i=mycardLength-1; i>=0; i--){
			if( i <= 0){ pick = 0; }
			else{
				/////////////////////////////////
				pick = Math.abs(rand.nextInt() % (i + 1));
				/////////////////////////////////
			}
			mycards[i] = backcard[pick];
			// Moving backcard[i] into the drawn slot keeps the unplaced cards packed in 0..i-1;
			// with 3 cards and pick 0 at i=2, old card 2 takes slot 0 for the next round.
			backcard[pick] = backcard[i];
		}
	}

	////////////////////////////////////////////////////////////////////////////
	//	指定場所のカードを引く(0オリジン)
	////////////////////////////////////////////////////////////////////////////
	public int card_take( int no){
		int card;

		if( no < 0){
			return 0;		// 引き過ぎ
		}
		if( no < mycardLength){
			card = (int)mycards[ no];		// 指定場所のカードを取得
			// The taken slot's puyo count is cleared, and the shift below then overwrites that
			// slot unless it was the last one.
			mycardPuyo[ no] = (byte)0;		// ぷよぷよ回数を初期化

			// Moves later entries down one so the pile stays contiguous, keeping card, face and
			// puyo aligned.
			for( int i=no; i<mycardLength-1; i++){
				mycards[ i] = mycards[i+1];
				mycardFace[ i] = mycardFace[i+1];
				mycardPuyo[i] = mycardPuyo[i+1];
			}
			mycardLength--;
		}
		else{
			card = 0;		// 引き過ぎ
		}
		return card;
	}
	public int card_takeFirst(){ return card_take( 0);}
	/**
	 * On an empty pile this asks for -1 and so returns 0.
	 */
	public int card_takeLast(){ return card_take( mycardLength-1);}

	////////////////////////////////////////////////////////////////////////////
	//	トランプのコピー
	////////////////////////////////////////////////////////////////////////////
	public void card_copy( Trump srctrump){
		// Only the source's live entries are copied; slots past its length keep whatever this pile
		// already held.
		for( int i=0; i<srctrump.mycardLength; i++){
			mycards[i] = srctrump.mycards[i];
			mycardFace[i] = srctrump.mycardFace[i];
			mycardPuyo[i] = srctrump.mycardPuyo[i];
		}
		mycardLength = srctrump.mycardLength;
	}

	////////////////////////////////////////////////////////////////////////////
	//	トランプの枚数を返す
	////////////////////////////////////////////////////////////////////////////
	public int card_length(){ return mycardLength;}
};
