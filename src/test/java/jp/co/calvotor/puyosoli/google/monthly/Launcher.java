package jp.co.calvotor.puyosoli.google.monthly;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.util.Log;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSoundPool;

/**
 * The start command (README): starts the app under Robolectric, its host here, and plays a
 * script: -Dscript=FILE, shots and log.txt into -Dout=DIR. One command a line:
 * wait MS | scene ID [MS] | tap X Y | drag X0 Y0 X1 Y1 | flick X0 Y0 X1 Y1 | back | pause |
 * resume | dialog positive|negative | shot NAME | board SPEC (see Board) | # comment. A script may
 * begin with "silent" (the ringer is in silent mode); it runs unpaid, as a trial.
 * Each shot also logs the music playing and the sound effects played since the last shot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class Launcher {
	private GameHost host;

	@Test
	public void run() throws Exception {
		File out = new File(System.getProperty("out", "out"));
		out.mkdirs();
		ShadowLog.stream = new PrintStream(new FileOutputStream(new File(out, "log.txt")), true, "UTF-8");
		List<String> lines = Files.readAllLines(new File(System.getProperty("script")).toPath());
		// A setting of the device before the app starts: "silent" (the ringer in silent mode), as
		// the first command of a script.
		for (String line : lines) {
			String l = line.trim();
			if (l.equals("silent")) {
				((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE))
						.setRingerMode(AudioManager.RINGER_MODE_SILENT);
			} else if (!l.isEmpty() && !l.startsWith("#")) {
				break;
			}
		}
		host = new GameHost();
		for (String line : lines) {
			String[] w = line.trim().split("\\s+");
			if (w[0].isEmpty() || w[0].startsWith("#")) {
				continue;
			}
			Log.i("Launcher", "> " + line.trim());
			switch (w[0]) {
				case "wait": host.idle(Long.parseLong(w[1])); break;
				case "scene": host.waitFor(() -> host.gp().m_nNowSceneId == Integer.parseInt(w[1]),
						w.length > 2 ? Long.parseLong(w[2]) : 20000); break;
				case "tap": host.tap(i(w[1]), i(w[2])); break;
				case "drag": host.drag(i(w[1]), i(w[2]), i(w[3]), i(w[4]), 8); break;
				case "flick": host.drag(i(w[1]), i(w[2]), i(w[3]), i(w[4]), 2); break;
				case "back": host.back(); break;
				case "pause": host.pause(); break;
				case "resume": host.resume(); break;
				case "dialog": dialog(host, w[1]); break;
				case "shot": shot(host, new File(out, w[1] + ".png")); break;
				case "board": Board.set(host, line.trim().substring(5)); break;
				case "silent": break;
				default: throw new IllegalArgumentException("unknown command: " + line);
			}
			if (GameHost.exited) {
				Log.i("Launcher", "the app has ended");
				break;
			}
		}
	}

	/** Also after a failed step, so that the game's thread ends and the JVM can exit. */
	@After
	public void stop() {
		host.stop();
	}

	private static int i(String s) {
		return Integer.parseInt(s);
	}

	/** Logs the dialog on screen and presses one of its buttons. */
	private static void dialog(GameHost host, String which) {
		Dialog d = ShadowDialog.getLatestDialog();
		if (!(d instanceof AlertDialog) || !d.isShowing()) {
			Log.i("Launcher", "no dialog");
			return;
		}
		TextView msg = d.findViewById(android.R.id.message);
		Log.i("Launcher", "dialog: " + (msg == null ? "" : msg.getText()));
		((AlertDialog) d).getButton(which.equals("positive") ? DialogInterface.BUTTON_POSITIVE
				: DialogInterface.BUTTON_NEGATIVE).performClick();
		host.idle(300);
	}

	private static void shot(GameHost host, File file) throws Exception {
		try (FileOutputStream o = new FileOutputStream(file)) {
			host.shot().compress(Bitmap.CompressFormat.PNG, 100, o);
		}
		GlobalParams gp = host.gp();
		StringBuilder bgm = new StringBuilder();
		for (int i = 0; i < gp.m_MpBgms.length; i++) {
			if (gp.m_MpBgms[i] != null && gp.m_MpBgms[i].isPlaying()) {
				bgm.append(' ').append(i);
			}
		}
		Log.i("Launcher", "shot " + file + " (scene " + gp.m_nNowSceneId + ", ST_PARM[4..9] "
				+ Arrays.toString(Arrays.copyOfRange(GlobalParams.ST_PARM, 4, 10))
				+ ", BGM playing:" + (bgm.length() == 0 ? " none" : bgm) + ", volume " + SaveData.m_bIsVolume + ")");
		sounds(host);
	}

	/** Logs the music playing now and the sound effects played since the last call. */
	private static void sounds(GameHost host) {
		GlobalParams gp = host.gp();
		StringBuilder s = new StringBuilder("music:");
		for (MyMediaPlayer mp : gp.m_MpBgms) {
			if (mp != null && mp.isPlaying()) {
				s.append(' ').append(gp.m_context.getResources().getResourceEntryName(mp.m_resid));
			}
		}
		s.append(" | effects:");
		ShadowSoundPool pool = shadowOf(gp.m_SndPool);
		for (int id : new int[] {R.raw.se01, R.raw.se28, R.raw.se25, R.raw.se36, R.raw.se37, R.raw.se38, R.raw.se39, R.raw.muted}) {
			int n = pool.getResourcePlaybacks(id).size();
			if (n > 0) {
				s.append(' ').append(gp.m_context.getResources().getResourceEntryName(id)).append(" x").append(n);
			}
		}
		pool.clearPlayed();
		Log.i("Launcher", s.toString());
	}
}
