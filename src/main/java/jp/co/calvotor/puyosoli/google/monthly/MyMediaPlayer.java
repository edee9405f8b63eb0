/*
 * Wraps one Android MediaPlayer for a single sound resource and tracks its state in m_state, from
 * NONE through PREPARED and PLAYING to STOP. setSound must come first to store the context and
 * resource id. loadSound then creates an already-prepared player, play and playLoop prepare it if
 * needed, seek to m_seekPos and start, and stop halts the player and fully releases it. play
 * recreates a released player itself and does nothing while the app is suspended, whereas playLoop
 * does neither.
 */
package jp.co.calvotor.puyosoli.google.monthly;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * サウンド用のラッパ
 */

class MyMediaPlayer
{
    Context m_cxt;
    int m_resid;

    public final int STATE_NONE = 0;		// なにもない
    public final int STATE_INITIALIZED = 1;	// 初期化後
    public final int STATE_PREPARED = 2;	// プリペア完了
    public final int STATE_PLAYING = 3;		// 再生中
    public final int STATE_STOP = 4;		// 停止中

    public final boolean SOUND_LOOP_OFF = false;	// ループなし
    public final boolean SOUND_LOOP_ON = true;	// ループあり

    int m_state;				// 状態

    MediaPlayer m_player;

    boolean m_loopFlg;
    /**
     * Start position handed to seekTo on every play or playLoop; release resets it to 0.
     */
    int		m_seekPos;

    /* コンストラクタ */
    MyMediaPlayer(){
        m_state = STATE_NONE;
        m_player = null;
        this.m_loopFlg = false;
        this.m_seekPos = 0;
    }

    /* サウンド環境設定 */
    void setSound(Context cxt,int resid){
        this.m_cxt = cxt;
        this.m_resid = resid;
    }

    /* リソース読み込み */
    void loadSound(){

        GlobalParams.DBGPRINT("setSound:start");

        // A player is created only in state NONE, so calling loadSound twice without a release
        // keeps the first player.
        if(m_state == STATE_NONE){

            GlobalParams.DBGPRINT("setSound:main");

            try{
                m_player = MediaPlayer.create(this.m_cxt, m_resid);
                // MediaPlayer.create returns a player that is already prepared, so the state jumps
                // straight to PREPARED; a null player (the resource failed) leaves it at NONE.
                if(m_player != null){
                    m_state = STATE_PREPARED; 				// prepare も実施済み
                }
            }
            catch(Exception e){

                GlobalParams.DBGPRINT("setSound:error");

                e.printStackTrace();
            }
        }
        else
        {
            GlobalParams.DBGPRINT("setSound:state err:state=" + m_state);
        }

        GlobalParams.DBGPRINT("setSound:end");
    }

    /* 解放 */
    void release(){

        try {
            // Release also clears the seek position and loop flag, so setLoopFlg must be called
            // again after any stop or release.
            if(m_player != null && m_state >= STATE_INITIALIZED){
                m_player.release();
                m_state = STATE_NONE;
                this.m_seekPos = 0;
                this.m_loopFlg = false;
                m_player = null;
            }
        } catch(Exception e){
            e.printStackTrace();
        }

    }

    /* 準備 */
    void prepare(){

        GlobalParams.DBGPRINT("prepare:start");

        // Only an INITIALIZED or STOPPED player is prepared; the STOP state left by isPlayComplete
        // leads here before a replay.
        if(m_player != null && (m_state == STATE_INITIALIZED ||
                m_state == STATE_STOP)){
            try {

                GlobalParams.DBGPRINT("prepare:main");

                m_player.prepare();

                m_state = STATE_PREPARED;
            } catch (Exception e) {

                e.printStackTrace();

                // On failure the player is released and rebuilt from the stored context and
                // resource before one more prepare attempt. A second failure is only printed.
                try{
                    release();
                    loadSound();
                    m_player.prepare();
                    m_state = STATE_PREPARED;
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }
        }
        else
        {
            GlobalParams.DBGPRINT("prepare:state err:state=" + m_state);
        }

        GlobalParams.DBGPRINT("prepare:end");
    }

    /* 再生 */
    void play(SoundManager sm){

        // playerが解放されている場合はここで再生成
        if (!GlobalParams.m_suspended) {
            // A null player here means stop or release ran earlier, so the stored resource is
            // loaded again.
            if (m_player == null) loadSound();

            GlobalParams.DBGPRINT("sound:play start");

            if (m_state != STATE_PREPARED) prepare();

            if (m_state == STATE_PREPARED) {

                GlobalParams.DBGPRINT("sound:play");

                try {
                    m_player.seekTo(this.m_seekPos);
                    m_player.start();
                    // The SoundManager becomes the completion listener, so it is told when
                    // playback ends.
                    m_player.setOnCompletionListener(sm);

                    m_state = STATE_PLAYING;
                } catch (Exception e) {

                    GlobalParams.DBGPRINT("sound:play error");

                    e.printStackTrace();
                }
            }
            else
            {
                GlobalParams.DBGPRINT("sound:play:state err:state=" + m_state);
            }

            GlobalParams.DBGPRINT("sound:play end");
        }

    }

    /* ループ再生 */
    void playLoop(SoundManager sm){

        GlobalParams.DBGPRINT("playLoop start");

        // Unlike play, this does not reload a released player. With m_player null, prepare logs a
        // state error and nothing starts, so loadSound must run first after a stop.
        if(m_state != STATE_PREPARED) prepare();

        if (m_state == STATE_PREPARED) {

            GlobalParams.DBGPRINT("playLoop:start m_seekPos=" + m_seekPos);
            try{
                m_player.seekTo(this.m_seekPos);
                m_player.start();
                m_player.setOnCompletionListener(sm);

                m_state = STATE_PLAYING;
            }
            catch(Exception e){
                GlobalParams.DBGPRINT("playLoop error");
                e.printStackTrace();
            }
        }
        else
        {
            GlobalParams.DBGPRINT("playLoop:state err:state=" + m_state);
        }

        GlobalParams.DBGPRINT("playLoop:end");

    }

    /* 停止 */
    void stop(){

        if(m_player != null) {
            if (m_state == STATE_PLAYING) {

                m_player.stop();

                m_state = STATE_STOP;
            }

            // Release runs whether or not the player was playing, so after stop the next play
            // builds a new player from the resource.
            if (m_player != null) {
                release();
            }
        }
    }

    /* 再生中判定 */
    boolean isPlaying(){

        // m_state stays PLAYING after a sound finishes on its own until isPlayComplete or stop
        // changes it, so this can still return true then.
        if(m_state == STATE_PLAYING && m_player != null)
        {
            return true;
        }

        return false;
    }

    /* ボリューム設定 */
    void setVolume(float leftVolume, float rightVolume){
        if(m_player != null){
            m_player.setVolume(leftVolume, rightVolume);
        }
    }

    void setLoopFlg(boolean flg, int seek){
        this.m_loopFlg = flg;
        this.m_seekPos = seek;
    }

    /**
     * Stops the player but keeps it, leaving state STOP. A later play then goes through prepare
     * and restarts from m_seekPos.
     */
    void isPlayComplete() {

        try
        {
            GlobalParams.DBGPRINT("isPlayComplete: start");

            this.m_player.stop();
            m_state = STATE_STOP;

            GlobalParams.DBGPRINT("isPlayComplete: end");
        }
        catch(Exception e){
            e.printStackTrace();
        }

    }

}
