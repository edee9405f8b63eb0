/*
 * Runs the game on a background thread held by the activity, inside a surface fixed to SCR_WIDTH
 * by SCR_HEIGHT. Each pass times the frame, turns the latest touch into the shared GlobalParams
 * touch fields, advances the scenes and draws the current scene, fading through black when scenes
 * change. Touch events arrive on the UI thread and are left in m_nTmpPosX and m_nTmpPosY for the
 * loop to consume. While the activity's monthly check flag is set, each pass instead moves its
 * monthly_mode one step through dialog, request, parse and result. The loop idles while no surface
 * exists and ends once the activity's thread reference becomes null.
 */
package jp.co.calvotor.puyosoli.google.monthly;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.Calendar;

//アニメーション描画用クラス
public class GameView extends SurfaceView implements SurfaceHolder.Callback,
		Runnable,
		Define {
	/**
	 * Logical width divided by view width, recomputed on every touch and shared statically; 1
	 * until the first touch.
	 */
	public static float m_fScaleWidth = 1f;	// 画面の幅の比率
	public static float m_fScaleHeight = 1f;// 画面の高さの比率
	/**
	 * Latest touch position in logical coordinates, written by onTouchEvent and cleared to -1
	 * after each update so a touch is consumed once.
	 */
	private int m_nTmpPosX = -1;// 取得したX座標を入れる
	private int m_nTmpPosY = -1;// 取得したY座標を入れる
	/**
	 * Start time of the previous frame; -1 makes the next frame count zero elapsed time.
	 */
	private long m_nFrameStartTime = -1;// フレーム開始時間
	/**
	 * Five x,y pairs, read through KEY_AREA_POS_X and KEY_AREA_POS_Y.
	 */
	private int[][] m_nKeyAreas = new int[][] { {180, 340}, {180, 190}, {180, 490}, {30, 340}, {330, 340} };
	private Rect[] m_rectActAreas;
	private StartActivity m_sAct = null;// アクティビティ用変数
	private byte[] http_data = null;
	/**
	 * Id of the scene whose first draw has been done; a different current scene is drawn once with
	 * zero elapsed time before normal timing resumes.
	 */
	public int updatedsceneid=-1;
	public GlobalParams Gp;
	public SurfaceHolder m_holder;
	private DoJaGraphics g;
    /**
     * Set by the surface callbacks; while false the loop sleeps in 500 ms steps and draws nothing.
     */
    boolean surfaceCreated = false;
	
	/******************************************************************/
	/**
	 * コンストラクタ
	 * @param context
	*/	
	/******************************************************************/
	public GameView(StartActivity context) {
		super(context);
		Gp = new GlobalParams(context);
		m_holder = getHolder();
		m_holder.addCallback(this);
		// Keeps the backing buffer at the logical size, so drawing uses logical coordinates and
		// only touches need scaling.
		m_holder.setFixedSize(SCR_WIDTH, SCR_HEIGHT);
		setFocusable(true);
		setFocusableInTouchMode(true);
		g = new DoJaGraphics(m_holder);
		g.setFontSize(Gp.m_nFontSize);
		m_sAct = context;
		// タッチ場所と範囲のコンバート
		m_rectActAreas = new Rect[m_nKeyAreas.length];
		for (int ii = 0; ii < m_nKeyAreas.length; ii++) {
			m_rectActAreas[ii] = new Rect(m_nKeyAreas[ii][KEY_AREA_POS_X], m_nKeyAreas[ii][KEY_AREA_POS_Y], KEY_AREA_SIZE, KEY_AREA_SIZE);
		}
	}

    /**
     * The next frame then sees zero elapsed time, so a pause or scene switch does not feed a large
     * delta into timers and fades.
     */
    public void resetTime() {
    	m_nFrameStartTime = -1;
    }

	/******************************************************************/
	/** スレッドの処理　　*/
	/******************************************************************/
	public void run() {
		while (m_sAct.m_SA_thread != null) {
			if (!surfaceCreated) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                }
                continue;
			}
			
			// Frames run only when neither suspend flag is set.
			if (GlobalParams.m_suspended == false && !m_sAct.suspend_monthly_check_flag) {
				long lStartTime = System.currentTimeMillis();
				if (m_nFrameStartTime == -1) {
					m_nFrameStartTime = lStartTime;
				}
				// Milliseconds since the previous frame, floored at zero if the clock steps back;
				// a start of 1000 after 967 gives 33.
				GlobalParams.m_TimeFromLastFrame = lStartTime - m_nFrameStartTime;
				if (GlobalParams.m_TimeFromLastFrame < 0) {
					GlobalParams.m_TimeFromLastFrame = 0;
				}
				m_nFrameStartTime = lStartTime;
				// Ｇａｍｅループ
                try{
	                // One step per pass, then continue, which skips update, draw and the frame
	                // sleep: 1 shows the progress dialog and goes to 2; 2 sends the request,
	                // giving 3 on success or 4 on any exception; 3 parses to 5 or 6; 4, 5 and 6
	                // show their dialogs and go to 7.
	                if (m_sAct.monthly_check_flag) {
	                	if (m_sAct.monthly_mode == 1) {
	                		m_sAct.monthly_mode = 2;// ハンドラー用に送信
	                		m_sAct.ProgressDialogStart();// インジケーター表示スタート
	                	} else if (m_sAct.monthly_mode == 2) {
	                		try {									
								ConnectivityManager connectivityManager = (ConnectivityManager)m_sAct.getSystemService(Context.CONNECTIVITY_SERVICE);
						        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
					    		if (!networkInfo.isAvailable()){
					         		// 動作環境無い場合処理　抜ける
					         		throw new Exception();
					    		}
					    		// Builds a yyyymmdd date with zero-padded month and day;
					    		// Calendar.MONTH is zero-based, so index 2 becomes "3" and then
					    		// "03".
					    		Calendar cal = Calendar.getInstance();
								String y = new StringBuilder(String.valueOf(cal.get(Calendar.YEAR))).toString();
								String m = new StringBuilder(String.valueOf(cal.get(Calendar.MONTH)+1)).toString();
								String d = new StringBuilder(String.valueOf(cal.get(Calendar.DATE))).toString();
								if (m.length() != 2) {
									m ="0"+m;
								}
								if (d.length() != 2) {
									d ="0"+d;
								}							
								// The response bytes are kept in http_data for modes 3 and 6 to
								// read.
								http_data = m_sAct.http_connect("http://sp.app.example/ninshou/news.jsp?"
										+"/certification?esubid="+m_sAct.getEncryptionSubID()+"&date="+y+m+d+"&gid="+StartActivity.appid);	
								m_sAct.ProgressDialogEnd();// インジケーター表示終了
								m_sAct.monthly_mode=3;// ハンドラー用に送信
			        		} catch (Exception e) {
			        			// 動作環後も接続失敗で終了
			            		m_sAct.ProgressDialogEnd();// インジケーター表示終了
			        			m_sAct.monthly_mode = 4;// ハンドラー用に送信
			        			Log.v("Game", "e : "+e);
			        		}                		
	                	} else if (m_sAct.monthly_mode == 3) {
	                		try {
	                			// The response is comma-separated Shift_JIS text; a first field of
	                			// "0" leads to mode 5, any other value or a decode failure leads
	                			// to 6.
	                			String test = new String(http_data,"Shift_jis");
	                			String[] _http_data = test.split(",");
	                			if (_http_data[0].equals("0")){
	                				m_sAct.monthly_mode = 5;// ハンドラー用に送信
	                			} else {
	                				m_sAct.monthly_mode = 6;// ハンドラー用に送信
	                			}
                			} catch (Exception e) {
                				m_sAct.monthly_mode = 6;// ハンドラー用に送信	    				
                			}                		
	                	} else if (m_sAct.monthly_mode == 4) {// 動作環後も接続失敗で終了
	                		m_sAct.network_error_dialog();
	        				m_sAct.monthly_mode = 7;// ハンドラー用に送信	
	                	} else if (m_sAct.monthly_mode == 5) {
	                		m_sAct.network_ok_dialog();
	        				m_sAct.monthly_mode = 7;// ハンドラー用に送信	                			
		    			} else if (m_sAct.monthly_mode == 6){
			    				try {
			    					String test = new String(http_data,"Shift_jis");
			    					String[] _http_data = test.split(",");
			    					// 応答にURLが含まれる場合はWeb遷移付きのダイアログ
 				    				if (test.indexOf("http://") != -1) {
 				    					m_sAct.network_error_web_to_dialog(_http_data);
 				    			} else {
 				    					m_sAct.network_error_not_web_to_dialog(_http_data);	    				
 				    			}
			    			} catch (Exception e) {
			    				
			    			}		
			    			m_sAct.monthly_mode = 7;// ハンドラー用に送信
		    			}
	                	continue;
	                }
	                
					// While a certification step is set, frames are skipped entirely; every case
					// only breaks.
					if (m_sAct.mCertificationStep != 0) {
						switch (m_sAct.mCertificationStep) {
							case 1:
								break;
							case 2:
								break;
							default:
								break;
						}
						continue;
					}
					
					// Update runs before draw, and the touch position is cleared between them so
					// the same touch is not applied on a later frame.
					fncUpdateMain();
					m_nTmpPosX = -1;
					m_nTmpPosY = -1;
					fncDrawMain();
					
					long lEndTime = System.currentTimeMillis() - lStartTime;
					// Sleeps for what is left of the frame budget but never under 5 ms, so work
					// that fills or overruns the budget still yields the CPU.
					long lWaitTime = RUN_WAIT_FRAME_TIME - lEndTime;
					if (lWaitTime < 5) {
						lWaitTime = 5;
					}
	                try {
	                    Thread.sleep(lWaitTime);
	                } catch (Exception e) {
						e.printStackTrace();
	                }
					
	                
                } catch (Exception e) {
                	if (e.getMessage() != null) {
                		Log.e("exception",e.getMessage());
	                }
                    e.printStackTrace();
                }                
			}
		}
	}

	/**
	 * Draws one frame between lock and unlock. With a fade set, each half lasts m_nInitialFadeTime
	 * / 2: the first half draws the previous scene under a black overlay growing opaque, and the
	 * second draws the current scene under an overlay growing clear.
	 */
	private void fncDrawMain() {
		g.lock();
		try {
			if (Gp.m_nInitialFadeTime > 0) {
				// Zero fade time in the first half means the fade just began, so the first half is
				// seeded here.
				if (Gp.m_nFadeTime <= 0 && Gp.m_bFirstFadeHalf) {
					Gp.m_nFadeTime = Gp.m_nInitialFadeTime / 2;
				}
				// Remaining share of the half scaled to 0–255; initial 1000 and fade time 250 give
				// 255 * 250 / 500 = 127.
				short alpha = (short) (int) (255f * Gp.m_nFadeTime / (Gp.m_nInitialFadeTime/2));
				g.setColor(0x000000);
				g.fillRect(0, 0, SCR_WIDTH, SCR_HEIGHT);
				if (Gp.m_bFirstFadeHalf) {
					short negative_alpha = (short)(255 - alpha); 
					if (Gp.Scenes[Gp.m_nPreSceneId].isInitialized()) {
						Gp.Scenes[Gp.m_nPreSceneId].fncDrawScene(g,0);
					}
					g.setColor(0x000000,negative_alpha);
				} else {
					if (Gp.Scenes[Gp.m_nNowSceneId].isInitialized()) {
						Gp.Scenes[Gp.m_nNowSceneId].fncDrawScene(g,0);
					}
					g.setColor(0x000000,alpha);
				}
				g.fillRect(0, 0, SCR_WIDTH, SCR_HEIGHT);
				// When a half runs out, the first half hands over to the second, and the second
				// clears the fade and re-arms the first-half flag for the next fade.
				Gp.m_nFadeTime -= GlobalParams.m_TimeFromLastFrame;
				if (Gp.m_nFadeTime <= 0) {
					if (!Gp.m_bFirstFadeHalf) {
						Gp.m_nFadeTime = 0;
						Gp.m_nInitialFadeTime = 0;
						Gp.m_bFirstFadeHalf = true;
					} else {
						Gp.m_nFadeTime = Gp.m_nInitialFadeTime / 2;
						Gp.m_bFirstFadeHalf = false;
					}
				}
			} else {
				g.setColor(0x000000);
				g.fillRect(0, 0, SCR_WIDTH, SCR_HEIGHT);
				
				// A newly current scene gets one draw with zero elapsed time, is then recorded,
				// and resetTime keeps the next frame's delta from including setup time.
				if(Gp.m_nNowSceneId==updatedsceneid){
					if (Gp.Scenes[Gp.m_nNowSceneId].isInitialized()) {
						Gp.Scenes[Gp.m_nNowSceneId].fncDrawScene(g, GlobalParams.m_TimeFromLastFrame);
					}
					
				}else{
					if (Gp.Scenes[Gp.m_nNowSceneId].isInitialized()) {
						Gp.Scenes[Gp.m_nNowSceneId].fncDrawScene(g,0);
						updatedsceneid=Gp.m_nNowSceneId;
						resetTime();
					}
				}
				
			}
		} catch (Exception e) {
			// Exceptions are only logged, so the unlock below is still reached.
			Log.i("", String.valueOf(e.getMessage()));
		}

		g.unlock(true);
	}

	private void fncUpdateMain() {

		// Game time does not advance while the keyguard restricts input or the time count flag is
		// off.
		if (m_sAct.m_KeyguardManager.inKeyguardRestrictedInputMode() || !GlobalParams.m_btimeCountFlg) {
			// スクリーンロックがかかっていた場合時間を進めない。
		} else {		
			Gp.TimeCount();
		}
		fncTouchAction();// タッチアクション
		// A recorded release during a fade, after more than 10 fade frames, ends the fade at once
		// and clears the touch state.
		if (Gp.m_nInitialFadeTime > 0 && Gp.m_nFadeTime > 0
				&& Gp.m_nTouchOutPosX > 0 && Gp.m_nTouchOutPosY > 0
				&& GlobalParams.fadeFrame > 10) {
			Gp.m_nFadeTime = 0;
			Gp.m_nInitialFadeTime = 0;
			fncTouchReset();
		}

		Gp.fncManageScene();


		// AP_PARM[13] counts frames: cursordot is 0 for counts 0–2 mod 6 and 1 for 3–5, gc runs
		// every 100 frames, and the count wraps to 0 past 9999999.
		GlobalParams.AP_PARM[13]++;
		if ((GlobalParams.AP_PARM[13]) % 6 < 3) {
			GlobalParams.cursordot = 0;//画面変動カーソル
		} else {
			GlobalParams.cursordot = 1;
		}
		if (GlobalParams.AP_PARM[13] % 100 == 0) {
			System.gc();
		}
		if (GlobalParams.AP_PARM[13] > 9999999) {
			GlobalParams.AP_PARM[13] = 0;
		}

	}

	/******************************************************************/
	/**
	 * 画面の向きやサイズを更新する
	 * @param holder
	 * @param format
	 * @param width
	 * @param height
	*/
	/******************************************************************/	
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		Log.d("MyTag(DEBUG)", "surface Change");
		Log.d("MyTag(DEBUG)", "m_changeWidth:" + width);
		Log.d("MyTag(DEBUG)", "m_changeHeight:" + height);
	}

	/******************************************************************/
	/**
	 * サーフェイスを作成し、スレッドをスタート 	 * @param holder
	*/	
	/******************************************************************/
	public void surfaceCreated(SurfaceHolder holder) {
		Log.d("MyTag(DEBUG)", "surface Create");

		// SurfaceViewのサイズ設定
		holder.setFixedSize(SCR_WIDTH, SCR_HEIGHT);
		Log.d("MyTag(DEBUG)", "createWidth:" + this.getWidth());
		Log.d("MyTag(DEBUG)", "createHeight:" + this.getHeight());

		// スレッドを開始する
		if (m_sAct.m_SA_thread == null) {
			m_sAct.m_SA_thread = new Thread(this);
			m_sAct.m_SA_thread.start();
		}
        surfaceCreated = true;
	}

	/******************************************************************/
	/**
	*サーフェイスを開放されたとき
	*
	 * @param holder
	*/	
	/******************************************************************/
	public void surfaceDestroyed(SurfaceHolder holder) {
		Log.d("MyTag(DEBUG)", "surface Destroyed");
		// The loop thread keeps running but stops drawing until the surface returns.
		surfaceCreated = false;
	}

	public long fncNowTime() {
		return System.currentTimeMillis();
	}

	/******************************************************************/
	/**
	タッチイベントをフックするリスナメソッド * @param event
	*/	
	/******************************************************************/
	public boolean onTouchEvent(MotionEvent event) {
		// Runs on the UI thread; only stores the action and position for the next fncUpdateMain.
		Gp.m_nTouchActtion = event.getAction();
		m_nTmpPosX = (int) event.getX();
		m_nTmpPosY = (int) event.getY();
		if (this.m_nTmpPosX <= -1 || this.m_nTmpPosY <= -1) {
			return true;
		}
		int nWidth = this.getWidth();
		int nHeight = this.getHeight();
		// Converts view pixels to logical ones; a view twice the logical width gives 0.5, so a
		// touch at 400 becomes 200.
		m_fScaleWidth = SCR_WIDTH / (float) nWidth;
		m_fScaleHeight = SCR_HEIGHT / (float) nHeight;
		if (nWidth != SCR_WIDTH || nHeight != SCR_HEIGHT) {
			m_nTmpPosX = Math.round(m_nTmpPosX * m_fScaleWidth);// Xの座標
			m_nTmpPosY = Math.round(m_nTmpPosY * m_fScaleHeight);// Yの座標
		}
		switch (Gp.m_nTouchActtion) {
		case MotionEvent.ACTION_DOWN:
			break;
		case MotionEvent.ACTION_MOVE:
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			break;
		}
		return true;
	}

	/**
	 * Any other action, including the -1 set after a release, goes to fncTouchReset.
	 */
	private void fncTouchAction() {
		switch (Gp.m_nTouchActtion) {
		case MotionEvent.ACTION_DOWN:
			fncTouchActionDown();
			break;
		case MotionEvent.ACTION_MOVE:
			fncTouchActionMove();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			fncTouchActionUp();
			break;
		default:
			fncTouchReset();
		}
	}

	/**
	 * A touch that is down with no release recorded is finished as a release; otherwise every
	 * touch field returns to -1, so a recorded release lasts one frame.
	 */
	private void fncTouchReset() {
		if (Gp.m_nLastTouchPosX != -1
				&& Gp.m_nLastTouchPosY != -1
				&& Gp.m_nTouchOutPosX == -1
				&& Gp.m_nTouchOutPosY == -1) {
			fncTouchActionUp();
		} else {
			Gp.m_nTouchMovePosX = -1;
			Gp.m_nTouchMovePosY = -1;
			Gp.m_nLastMoveTouchPosX = -1;
			Gp.m_nLastMoveTouchPosY = -1;
			Gp.m_nTouchPosX = -1;
			Gp.m_nTouchPosY = -1;
			Gp.m_nTouchOutPosX = -1;
			Gp.m_nTouchOutPosY = -1;
			Gp.m_nLastTouchPosX = -1;
			Gp.m_nLastTouchPosY = -1;
		}
	}

	/**
	 * A move with no earlier down is taken as the down.
	 */
	private void fncTouchActionMove() {
		if (m_nTmpPosX < 0) {
			return;
		}
		if (Gp.m_nLastTouchPosX == -1 && Gp.m_nLastTouchPosY == -1) {
			fncTouchActionDown();
			return;
		}
		Gp.m_nTouchMovePosX = m_nTmpPosX;
		Gp.m_nTouchMovePosY = m_nTmpPosY;
		Gp.m_nLastMoveTouchPosX = m_nTmpPosX;
		Gp.m_nLastMoveTouchPosY = m_nTmpPosY;
		Gp.m_nTouchPosX = -1;
		Gp.m_nTouchPosY = -1;
		Gp.m_nTouchOutPosX = -1;
		Gp.m_nTouchOutPosY = -1;
	}

	private void fncTouchActionDown() {
		if (m_nTmpPosX < 0) {
			return;
		}
		Gp.m_nTouchPosX = m_nTmpPosX;
		Gp.m_nTouchPosY = m_nTmpPosY;
		Gp.m_nTouchOutPosX = -1;
		Gp.m_nTouchOutPosY = -1;
		Gp.m_nTouchMovePosX = -1;
		Gp.m_nTouchMovePosY = -1;
		Gp.m_nLastMoveTouchPosX = -1;
		Gp.m_nLastMoveTouchPosY = -1;
		Gp.m_nLastTouchPosX = m_nTmpPosX;
		Gp.m_nLastTouchPosY = m_nTmpPosY;
	}

	private void fncTouchActionUp() {
		// A release already recorded is cleared instead of recorded twice.
		if (Gp.m_nTouchOutPosX != -1 || Gp.m_nTouchOutPosY != -1) {
			fncTouchReset();
			return;
		}
		Gp.m_nTouchPosX = -1;
		Gp.m_nTouchPosY = -1;
		// The release point is the current position, else the last move, else the last down, else
		// -2 for a release with no known point.
		if (m_nTmpPosX != -1 && m_nTmpPosY != -1) {
			Gp.m_nTouchOutPosX = m_nTmpPosX;
			Gp.m_nTouchOutPosY = m_nTmpPosY;
		} else {
			Gp.m_nTouchOutPosX	= Gp.m_nLastMoveTouchPosX;
			Gp.m_nTouchOutPosY = Gp.m_nLastMoveTouchPosY;
			if (Gp.m_nTouchOutPosX == -1 || Gp.m_nTouchOutPosY == -1) {
				Gp.m_nTouchOutPosX = Gp.m_nLastTouchPosX;
				Gp.m_nTouchOutPosY = Gp.m_nLastTouchPosY;
			}
			if (Gp.m_nTouchOutPosX == -1 || Gp.m_nTouchOutPosY == -1) {
				Gp.m_nTouchOutPosX = -2;
				Gp.m_nTouchOutPosY = -2;
			}
		}
		Gp.m_nTouchMovePosX = -1;
		Gp.m_nTouchMovePosY = -1;
		// Action -1 makes the next frame reset the touch state.
		Gp.m_nTouchActtion = -1;
		for (int ii = 0; ii < GlobalParams.m_bIsTouchEffect.length; ii++) {
			GlobalParams.m_bIsTouchEffect[ii] = false;
		}
	}

	// レジュ-ム
	public void fncResume() {
		Log.d("MyTag(DEBUG)", "resume start");
		System.out.println("fncResume:gameview");

		// Stops fncUpdateMain from calling TimeCount until the flag is set again.
		GlobalParams.m_btimeCountFlg = false;

		Gp.Scenes[Gp.m_nNowSceneId].fncResumeScene();
	}

	// サスペンド復帰
	public void fncRestart() {
		Log.d("MyTag(DEBUG)", "suspend start");
		System.out.println("fncRestartScene:gameview");

		// Rebuilds the graphics wrapper if absent, then clears the surface to transparent before
		// the scene restarts.
		if( g == null ){
			g = new DoJaGraphics(m_holder);
			g.setFontSize(Gp.m_nFontSize);
		}

		try{
			Canvas canvas = m_holder.lockCanvas();
			if( canvas != null ){
				canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
				m_holder.unlockCanvasAndPost(canvas);
			}
		}catch (Exception e) {
			e.printStackTrace();
		}

		Gp.Scenes[Gp.m_nNowSceneId].fncRestartScene();
	}

	/**
	 * Silent and vibrate both set the manner flag; other ringer modes leave it unchanged.
	 */
	public void fncGetManorMode(AudioManager am) {
		this.Gp.nManorMode = am.getRingerMode();
		switch (Gp.nManorMode) {
		// マナーモードON
		case AudioManager.RINGER_MODE_SILENT:
			Gp.m_bManorModeFlg = true;
			break;
		case AudioManager.RINGER_MODE_VIBRATE:
			Gp.m_bManorModeFlg = true;
			break;
		// マナーモードOFF
		case AudioManager.RINGER_MODE_NORMAL:
			Gp.m_bManorModeFlg = false;
			break;
		}
	}

	//画面モードチェック用メソッド
	public void fncGetScreenType(Configuration config, Thread thread) {
		// Stores the orientation; each branch only logs.
		Gp.nScreenType = config.orientation;
		switch (Gp.nScreenType) {
		// 横画面
		case Configuration.ORIENTATION_LANDSCAPE:
			break;
		// 縦画面
		case Configuration.ORIENTATION_PORTRAIT:
			Log.d("MyTag(DEBUG)", "ScreenCheak Tate:" + Gp.nScreenType);
			break;
		// その他（スクエア）
		default:
			Log.d("MyTag(DEBUG)", "ScreenCheak other:" + Gp.nScreenType);
			break;
		}
	}

	/**
	 * Stops each BGM slot that is playing.
	 */
	public void stopSoundAll(){
		for( int i=0; i<SND_BGM_MAX ; i++ ){
			if( Gp.m_MpBgms[i] != null && Gp.m_MpBgms[i].isPlaying() == true ){
				Gp.m_Sm.fncStopSound( Gp.m_MpBgms[i] );
			}
		}
	}

	/**
	 * Calls prepare on each BGM slot that exists but is not playing.
	 */
	public void resumeSoundAll(){
		GlobalParams.DBGPRINT("resumeSoundAll:start");
		for( int i=0; i<SND_BGM_MAX ; i++ ){
			if( Gp.m_MpBgms[i] != null && Gp.m_MpBgms[i].isPlaying() == false ){
				GlobalParams.DBGPRINT("resumeSoundAll:prepare");
				Gp.m_MpBgms[i].prepare();
			}
		}
		GlobalParams.DBGPRINT("resumeSoundAll:end");
	}
}
