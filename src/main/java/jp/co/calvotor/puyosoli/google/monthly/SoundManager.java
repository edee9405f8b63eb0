/*
 * Plays, pauses and releases sounds through either a platform MediaPlayer or a MyMediaPlayer, and
 * skips playback when the manner flag is set. The manager registers itself as the completion
 * listener. When a sound finishes, onCompletion raises m_bIsBgmEnd and sets m_playCompletion to 1,
 * which callers can read. The MyMediaPlayer overload also refuses to play while the keyguard
 * restricts input, the keyguard manager is missing, or GlobalParams marks the app suspended.
 */
package jp.co.calvotor.puyosoli.google.monthly;

import android.media.MediaPlayer;

public class SoundManager implements MediaPlayer.OnCompletionListener
{
	// サウンドタイプ
	public static final int SOUND_TYPE_BGM = 0x00;		// BGM
	public static final int SOUND_TYPE_SE = 0x01;		// SE

	
	private boolean	m_bIsBgmEnd = false;					// BGMデータ再生終了フラグ（true:終了）
	public int      m_nowBGM = -1;
    public int		m_playCompletion = 0;						// サウンドメディアプレイヤーの再生終了

	// サウンド再生
	public void fncPlaySound(MediaPlayer mp, boolean bManorFlg)
	{
		// マナーモードの場合は再生しない
		if(bManorFlg)
			return;
		
		try
		{
			// Rewinding first makes every call play the sound from its start, even if it was
			// paused partway through.
			mp.seekTo(0);
			mp.start();
			mp.setOnCompletionListener(this);
		}
		catch(IllegalStateException e)
		{
			e.printStackTrace();
		}
	}
    public void fncStopSound( MediaPlayer mp )
    {
    	if( mp != null )
    	{
    		try
    		{
    			mp.pause();
    		}
    		catch(IllegalStateException e)
    		{
    			e.printStackTrace();
    		}
    	}
    }

	// サウンド再生終了後に呼ばれる
	public void onCompletion(MediaPlayer mp)
	{
		m_bIsBgmEnd = true;
		// The value stays at 1; nothing in this class sets it back to 0.
		m_playCompletion = 1;
	}

	// サウンドのRelease
	public void fncReleaseSound(MediaPlayer mp)
	{
        mp.stop();
        mp.release();
		mp.setOnCompletionListener(null);
	}
	
	// サウンド再生
	public void fncPlaySound(MyMediaPlayer mp, boolean bManorFlg)
	{
		// マナーモードの場合は再生しない
		if(bManorFlg)
			return;
		
		// A missing keyguard manager is treated the same as a locked screen, so nothing plays.
		if(GlobalParams.m_keyguardManager == null)
			return;
			
		if(GlobalParams.m_keyguardManager.inKeyguardRestrictedInputMode())
			return;
		
		if(GlobalParams.m_suspended)
			return;
		
		mp.play(this);
	}
	
	public void fncStopSound( MyMediaPlayer mp )
	{
		mp.stop();
	}
}
