package jp.co.calvotor.puyosoli.google.monthly;

import android.util.Log;

/**
 * Host part: lays out a known board in the running game, since the deal is shuffled by each
 * Trump's own Random. Spec: space-separated PILE=CARDS, piles stock, waste, f0..f3, c0..c6;
 * cards comma-separated, bottom first: S1..S13, C1..C13, H1..H13, D1..D13 (values 1-52), P (puyo
 * 54) or P53..P57, a range like S1..S12; a leading '-' lays a column card face down. Piles not
 * named are emptied. The game then goes through its own after-move step (state 3).
 */
public class Board {
	public static void set(GameHost host, String spec) {
		host.holder.whileGameWaits(() -> {
			Trump[] f = new Trump[4];
			Trump[] c = new Trump[7];
			for (int i = 0; i < 4; i++) f[i] = new Trump();
			for (int i = 0; i < 7; i++) c[i] = new Trump();
			Trump stock = new Trump(), waste = new Trump();
			for (String entry : spec.trim().split("\\s+")) {
				String[] kv = entry.split("=", 2);
				String name = kv[0];
				Trump pile = name.equals("stock") ? stock : name.equals("waste") ? waste
						: name.charAt(0) == 'f' ? f[name.charAt(1) - '0'] : c[name.charAt(1) - '0'];
				for (String card : kv[1].split(",")) {
					boolean down = card.startsWith("-");
					String[] range = card.replace("-", "").split("\\.\\.");
					int from = value(range[0]), to = value(range[range.length - 1]);
					for (int v = from; v <= to; v++) {
						pile.card_setLast(v);
						if (down || pile == stock) pile.card_back(pile.card_length() - 1);
						else pile.card_face(pile.card_length() - 1);
						pile.mycardPuyo[pile.card_length() - 1] = 0;
					}
				}
			}
			GlobalParams.Close_Card = stock;
			GlobalParams.Open_Card = waste;
			GlobalParams.Finish_Card = f;
			GlobalParams.Base_Card = c;
			GlobalParams.Hand_Card = new Trump();
			for (int i = 0; i < 4; i++) GlobalParams.Move_Card[i] = new Trump();
			host.gp().m_nSelectedPlaceId = 0;
			host.gp().m_nSetPlaceId = 0;
			GlobalParams.LastCardNum = 0;
			GlobalParams.BackCount = 0;
			GlobalParams.ChainNum = 0;
			GlobalParams.ST_PARM[15] = 3;
		});
		Log.i("Board", "board " + spec);
		host.waitFor(() -> GlobalParams.ST_PARM[15] != 3, 20000);
	}

	/** Empties every pile, as no game would. Call while the game waits (or outside play). */
	static void wipe() {
		GlobalParams.Close_Card = new Trump();
		GlobalParams.Open_Card = new Trump();
		for (int i = 0; i < 4; i++) GlobalParams.Finish_Card[i] = new Trump();
		for (int i = 0; i < 7; i++) GlobalParams.Base_Card[i] = new Trump();
	}

	/** S1 → 1, C1 → 14, H1 → 27, D1 → 40, P → 54, P55 → 55. */
	static int value(String card) {
		char suit = card.charAt(0);
		if (suit == 'P') {
			return card.length() == 1 ? 54 : Integer.parseInt(card.substring(1));
		}
		return "SCHD".indexOf(suit) * 13 + Integer.parseInt(card.substring(1));
	}
}
