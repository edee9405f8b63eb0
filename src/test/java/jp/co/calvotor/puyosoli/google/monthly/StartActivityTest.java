/*
 * Launch tests: each starts a GameHost before and stops it after. The first checks that an unpaid
 * launch is a trial with no membership, and that reaching the title counts one app run and one
 * title run, with LoadScene as scene 0. The second calls CheckSaveChallenge directly twice, a good
 * run then a worse one. It then reloads the saved data to see which records were kept.
 */
package jp.co.calvotor.puyosoli.google.monthly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartActivityTest {
	private GameHost host;

	@Before
	public void start() {
		host = new GameHost();
	}

	@After
	public void stop() {
		host.stop();
	}

	@Test
	public void launchLoadsSaveDataCountsTheRunAndShowsTheTitle() {
		// 未購入（スタンドインは常に未購入）なので体験版
		assertTrue(GlobalParams.m_taiken);
		// m_isMemberIndex holds an int, so the enum is compared by ordinal.
		assertEquals(GlobalParams.MemberEnum.NOMEMBER.ordinal(), GlobalParams.m_isMemberIndex);

		// the title count is saved as the title is started, before its init
		host.waitScene(1);
		assertEquals(1, SaveData.m_nAppliRunCount);
		assertEquals(1, SaveData.m_nTitleRunCount);
		assertTrue(host.gp().Scenes[0] instanceof LoadScene);
	}

	@Test
	public void clearedChallengeStageUnlocksAndKeepsTheBestRecords() {
		host.waitFor(() -> host.gp().m_nNowSceneId == 1, 20000);
		// The game is stopped first; the test then sets the values CheckSaveChallenge reads: stage
		// index ST_PARM[14], hands HandNum, score ST_PARM[16], time GM_DATA[0].
		host.stop();
		GlobalParams.ST_PARM[14] = 3;
		GlobalParams.HandNum = 40;
		GlobalParams.ST_PARM[16] = 1200;
		GlobalParams.GM_DATA[0] = 300;
		host.gp().CheckSaveChallenge();

		// 2回目は手数・スコア・タイムとも悪い：記録は残る
		GlobalParams.HandNum = 55;
		GlobalParams.ST_PARM[16] = 800;
		GlobalParams.GM_DATA[0] = 400;
		host.gp().CheckSaveChallenge();

		// Zeroing the in-memory values means the asserted ones can only come back from what
		// fncLoadSaveData reads from storage.
		SaveData.m_nStageClears[3] = 0;
		SaveData.m_nMinHandCounts[3] = 0;
		host.gp().m_Sv.fncLoadSaveData();
		assertEquals(1, SaveData.m_nStageClears[3]);
		// Only stage 3 is marked cleared; the following stage is left at 0.
		assertEquals(0, SaveData.m_nStageClears[4]);
		// The second run (55 hands, 800 points, 400 time) lost on every measure against 40, 1200
		// and 300, so the first run's records remain.
		assertEquals(40, SaveData.m_nMinHandCounts[3]);
		assertEquals(1200, SaveData.m_nCharangeHighScores[3]);
		assertEquals(300, SaveData.m_nClearTimes[3]);
	}
}
