package jp.co.calvotor.puyosoli.google.monthly;

/**
 * Both static arrays are shared by every instance and each slot is reached by the ordinal of the
 * matching MainGameDirs or MainGameImages constant, so enum order and slot order must agree.
 */
public class GameMainScene extends BaseScene implements GameMainDefine {
    private static Director[] dirs;
    private static Movable[] gameImage;

    /**
     * Only 0 changes which item-get line is shown; the default -1 falls to the other line.
     */
    private int presentType = -1;

    /**
     * Later draws paint over earlier ones: clear animation and score first, then the item-get
     * panel, then the dialog, then the review prompt. Flags are not exclusive; with dialog and
     * review both set, the review prompt covers the dialog.
     */
    private void DrawClear(DoJaGraphics g, long m_TimeFromLastFrame, boolean get, boolean dialog, boolean review) {

        boolean drawscore = false;
        // With no item, the entry animation plays alone, and the wait and next animations plus the
        // score appear only once it stops. With an item, the entry is skipped and the wait
        // animation and score show at once.
        if (get == false) {
            if (dirs[GameMainDefine.MainGameDirs.DIR_05_CLEAR_ENTRY.ordinal()].isPlaying()) {
                dirs[GameMainDefine.MainGameDirs.DIR_05_CLEAR_ENTRY.ordinal()].Draw(g, m_TimeFromLastFrame);
            } else {
                dirs[GameMainDefine.MainGameDirs.DIR_05_CLEAR_WAIT.ordinal()].Draw(g, m_TimeFromLastFrame);
                dirs[GameMainDefine.MainGameDirs.DIR_05_CLEAR_NEXT_IN_WAIT.ordinal()].Draw(g, m_TimeFromLastFrame);
                drawscore = true;
            }
        } else {
            dirs[GameMainDefine.MainGameDirs.DIR_05_CLEAR_WAIT.ordinal()].Draw(g, m_TimeFromLastFrame);
            drawscore = true;
        }

        if (drawscore == true) {
            //---	Draw Score	-------------------------------
            DrawNumber(g, GlobalParams.ST_PARM[16], 6, 265, 605);

            //---	Draw Time	-------------------------------
            // 時計
            gameImage[GameMainDefine.MainGameImages.IMG_IN_TIME.ordinal()].Draw(g);
            DrawTime(g, 265, 650, GlobalParams.GM_DATA[3], GlobalParams.GM_DATA[1], GlobalParams.GM_DATA[2]);
        }

        if (get == true) {
            // アイテムゲット
            if (dirs[GameMainDefine.MainGameDirs.DIR_14_GETITEM_WINDOW.ordinal()].isPlaying()) {
                dirs[GameMainDefine.MainGameDirs.DIR_14_GETITEM_WINDOW.ordinal()].Draw(g, m_TimeFromLastFrame);
            } else {
                dirs[GameMainDefine.MainGameDirs.DIR_14_GETITEM_WINDOW.ordinal()].Draw(g, m_TimeFromLastFrame);

                if (dirs[GameMainDefine.MainGameDirs.DIR_14_GETITEM_TEXT.ordinal()].isPlaying()) {
                    dirs[GameMainDefine.MainGameDirs.DIR_14_GETITEM_TEXT.ordinal()].Draw(g, m_TimeFromLastFrame);
                } else {
                    dirs[GameMainDefine.MainGameDirs.DIR_14_GETITEM_TEXT.ordinal()].Draw(g, m_TimeFromLastFrame);
                    dirs[GameMainDefine.MainGameDirs.DIR_14_GETITEM_ENTRY.ordinal()].Draw(g, m_TimeFromLastFrame);
                }
            }

            gameImage[GameMainDefine.MainGameImages.IMG_UI10_BT00.ordinal()].Draw(g, m_TimeFromLastFrame);
            gameImage[GameMainDefine.MainGameImages.IMG_UI04_WINDOW2.ordinal()].Draw(g);


            g.setFontSize(Gp.m_nFontSize);
            g.setColor(DoJaGraphics.RED);
            g.drawString(GlobalParams.STRDATA[364], 30,
                    545);

            // presentType starts at -1, so only an explicit 0 selects STR_GET[1] and every other
            // value shows STR_GET[0]. The color set here stays in force for the two lines drawn
            // after this block.
            if (presentType == 0) { // プレゼント
                g.setColor(DoJaGraphics.LIGHTBLACK);
                g.drawString(GlobalParams.STRDATA[STR_GET[1]], 30, 572);
            } else {
                g.setColor(DoJaGraphics.LIGHTBLACK);
                g.drawString(GlobalParams.STRDATA[STR_GET[0]], 30, 572);
            }
            // Lines stack one font size apart; with a font size of 24 they sit at 572, 596 and
            // 620.
            g.drawString(GlobalParams.STRDATA[STR_GET[2]], 30, 572 + Gp.m_nFontSize);
            g.drawString(GlobalParams.STRDATA[STR_GET[3]], 30, 572 + Gp.m_nFontSize * 2);
        }


        // 体験終了ダイアログ
        if (dialog == true) {
            // 背景
            gameImage[GameMainDefine.MainGameImages.IMG_UI_BLACK_BACK.ordinal()].Draw(g);
            // 体験窓
            gameImage[GameMainDefine.MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].Draw(g);
            gameImage[GameMainDefine.MainGameImages.IMG_TAIKEN_MD01.ordinal()].Draw(g, m_TimeFromLastFrame);
            // ダイアログボタン
            gameImage[GameMainDefine.MainGameImages.IMG_UI15_MD01_DLG.ordinal()].Draw(g, m_TimeFromLastFrame);

            // The height passed is the window height less the button height, so the text centers
            // in the area above the button; its top is also raised 12 pixels.
            Gp.drawStringArrayCentered(GlobalParams.GOOGLE_TAIKENSTRDATA[4], 26, 5, g,
                    gameImage[GameMainDefine.MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].getDrawPosX(),
                    gameImage[GameMainDefine.MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].getDrawPosY() - 12,
                    gameImage[GameMainDefine.MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].getImageWidth(),
                    gameImage[GameMainDefine.MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].getImageHeight()
                            - gameImage[GameMainDefine.MainGameImages.IMG_TAIKEN_MD01.ordinal()].getImageHeight());
        }


        if (review == true) {

            // 背景
            gameImage[GameMainDefine.MainGameImages.IMG_UI_BLACK_BACK.ordinal()].Draw(g);
            // 窓ウィンドウ
            gameImage[GameMainDefine.MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].Draw(g);
            // はいボタン
            gameImage[GameMainDefine.MainGameImages.IMG_REVIEW_YES.ordinal()].Draw(g, m_TimeFromLastFrame);
            // いいえボタン
            gameImage[GameMainDefine.MainGameImages.IMG_REVIEW_NO.ordinal()].Draw(g, m_TimeFromLastFrame);

            // As with the dialog, the button height is taken off so the text stays clear of the
            // yes and no buttons, but here there is no upward shift.
            Gp.drawStringArrayCentered(GlobalParams.REVIEWSTRDATA[0], 26, 5, g,
                    gameImage[GameMainDefine.MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].getDrawPosX(),
                    gameImage[GameMainDefine.MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].getDrawPosY(),
                    gameImage[GameMainDefine.MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].getImageWidth(),
                    gameImage[GameMainDefine.MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].getImageHeight()
                            - gameImage[GameMainDefine.MainGameImages.IMG_REVIEW_YES.ordinal()].getImageHeight());

        }
    }

    private void DrawCard(DoJaGraphics g, int num, int x, int y, int face, int puyoStep) {
        // Row table for puyo numbers 53 to 57: num - 53 picks the slot, and the sheet's source y
        // is slot value * 70. Slot 3 is never assigned and keeps Java's default 0, so num 56 uses
        // the top row, while num 55 gets 4 and reads y 280. A num of 58 or more runs past these
        // five slots and throws.
        int[] puyoOffset = new int[5];
        puyoOffset[0] = 2;
        puyoOffset[1] = 1;
        puyoOffset[2] = 4;
        puyoOffset[4] = 3;

        // The shift happens before the face check, so puyos land 2 left and 5 down on either face.
        // A face other than 0 or 1 draws nothing at all.
        if (num >= 53) {
            // ぷよの微調整
            x -= 2;
            y += 5;
        }
        // Each suit covers 13 numbers mapped onto 13 consecutive image ordinals from its first
        // constant; num 27 draws IMG_TH_01 itself, num 39 the thirteenth after it. Reordering
        // those enum constants breaks the lookup. Face up, num 0 or below draws nothing.
        if (face == 1) {
            // カードの表
            if (num >= 1 && num <= 13) {
                // スペード
                Gp.DrawImage(g, gameImage[GameMainDefine.MainGameImages.IMG_TS_01.ordinal() + num - 1],
                        x, y, 1);
            } else if (num >= 14 && num <= 26) {
                // クローバー
                Gp.DrawImage(g, gameImage[GameMainDefine.MainGameImages.IMG_TK_01.ordinal() + num - 14],
                        x, y, 1);
            } else if (num >= 27 && num <= 39) {
                // ハート
                Gp.DrawImage(g, gameImage[GameMainDefine.MainGameImages.IMG_TH_01.ordinal() + num - 27],
                        x, y, 1);
            } else if (num >= 40 && num <= 52) {
                // ダイヤ
                Gp.DrawImage(g, gameImage[GameMainDefine.MainGameImages.IMG_TD_01.ordinal() + num - 40],
                        x, y, 1);
            } else if (num >= 53) {
                // ぷよ
                if (puyoStep == 0) {
                    // Steps 0 to 3 read column step * 64 from the plain sheet. Step 4 repeats step
                    // 1's column and step 10 repeats step 0's. Steps 11 to 19 read column (step -
                    // 11) * 64 from the KIE sheet, so step 15 reads x 256. Steps 5 to 9, negatives
                    // and anything above 19 draw nothing.
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO.ordinal()],
                            x, y, 0, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 1) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO.ordinal()],
                            x, y, 64, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 2) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO.ordinal()],
                            x, y, 128, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 3) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO.ordinal()],
                            x, y, 192, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 4) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO.ordinal()],
                            x, y, 64, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 10) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO.ordinal()],
                            x, y, 0, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 11) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_KIE.ordinal()],
                            x, y, 0, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 12) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_KIE.ordinal()],
                            x, y, 64, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 13) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_KIE.ordinal()],
                            x, y, 128, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 14) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_KIE.ordinal()],
                            x, y, 192, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 15) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_KIE.ordinal()],
                            x, y, 256, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 16) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_KIE.ordinal()],
                            x, y, 320, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 17) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_KIE.ordinal()],
                            x, y, 384, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 18) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_KIE.ordinal()],
                            x, y, 448, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 19) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_KIE.ordinal()],
                            x, y, 512, puyoOffset[num - 53] * 70, 64, 70, 1);
                }
            }
        } else if (face == 0) {
            // カードの裏
            if (num >= 53) {
                // ぷよ
                if (puyoStep == 0) {
                    // Same step-to-column mapping as the face-up branch, so a puyo looks identical
                    // whichever face is asked for.
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO.ordinal()],
                            x, y, 0, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 1) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO.ordinal()],
                            x, y, 64, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 2) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO.ordinal()],
                            x, y, 128, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 3) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO.ordinal()],
                            x, y, 192, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 4) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO.ordinal()],
                            x, y, 64, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 10) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO.ordinal()],
                            x, y, 0, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 11) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_KIE.ordinal()],
                            x, y, 0, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 12) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_KIE.ordinal()],
                            x, y, 64, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 13) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_KIE.ordinal()],
                            x, y, 128, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 14) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_KIE.ordinal()],
                            x, y, 192, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 15) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_KIE.ordinal()],
                            x, y, 256, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 16) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_KIE.ordinal()],
                            x, y, 320, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 17) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_KIE.ordinal()],
                            x, y, 384, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 18) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_KIE.ordinal()],
                            x, y, 448, puyoOffset[num - 53] * 70, 64, 70, 1);
                } else if (puyoStep == 19) {
                    Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_KIE.ordinal()],
                            x, y, 512, puyoOffset[num - 53] * 70, 64, 70, 1);
                }
            } else {
                // Every non-puyo card shares one back image, offset from IMG_T_00 by the saved
                // card index, so that index must stay within the back images.
                Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_T_00.ordinal() + SaveData.m_nCardIndex],
                        x, y, 1);
            }
        }
    }

    /**
     * Draws a 24-pixel-wide strip from IMG_PUYO_TUNAGI for numbers 53 and up, using the same row
     * table as DrawCard. Steps 0 to 3 read column step * 24, step 4 repeats step 1, and other
     * steps or lower numbers draw nothing.
     */
    private void DrawPuyo(DoJaGraphics g, int num, int x, int y, int puyoStep) {
        int[] puyoOffset = new int[5];
        puyoOffset[0] = 2;
        puyoOffset[1] = 1;
        puyoOffset[2] = 4;
        puyoOffset[4] = 3;

        // The anchor moves 14 left and 5 down, so the strip starts left of the x passed in.
        x -= 14;
        y += 5;

        if (num >= 53) {
            // ぷよ
            if (puyoStep == 0) {
                Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_TUNAGI.ordinal()],
                        x, y, 0, puyoOffset[num - 53] * 70, 24, 70, 1);
            } else if (puyoStep == 1) {
                Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_TUNAGI.ordinal()],
                        x, y, 24, puyoOffset[num - 53] * 70, 24, 70, 1);
            } else if (puyoStep == 2) {
                Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_TUNAGI.ordinal()],
                        x, y, 48, puyoOffset[num - 53] * 70, 24, 70, 1);
            } else if (puyoStep == 3) {
                Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_TUNAGI.ordinal()],
                        x, y, 72, puyoOffset[num - 53] * 70, 24, 70, 1);
            } else if (puyoStep == 4) {
                Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_TUNAGI.ordinal()],
                        x, y, 24, puyoOffset[num - 53] * 70, 24, 70, 1);
            }
        }
    }

    /**
     * Same as DrawPuyo but with 30-pixel columns from IMG_PUYO_TUNAGI2 and a 20-pixel left shift;
     * step 3 reads x 90.
     */
    private void DrawPuyo2(DoJaGraphics g, int num, int x, int y, int puyoStep) {
        int[] puyoOffset = new int[5];
        puyoOffset[0] = 2;
        puyoOffset[1] = 1;
        puyoOffset[2] = 4;
        puyoOffset[4] = 3;

        x -= 20;
        y += 5;

        if (num >= 53) {
            // ぷよ
            if (puyoStep == 0) {
                Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_TUNAGI2.ordinal()],
                        x, y, 0, puyoOffset[num - 53] * 70, 30, 70, 1);
            } else if (puyoStep == 1) {
                Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_TUNAGI2.ordinal()],
                        x, y, 30, puyoOffset[num - 53] * 70, 30, 70, 1);
            } else if (puyoStep == 2) {
                Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_TUNAGI2.ordinal()],
                        x, y, 60, puyoOffset[num - 53] * 70, 30, 70, 1);
            } else if (puyoStep == 3) {
                Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_TUNAGI2.ordinal()],
                        x, y, 90, puyoOffset[num - 53] * 70, 30, 70, 1);
            } else if (puyoStep == 4) {
                Gp.DrawImage(g, (Image) gameImage[GameMainDefine.MainGameImages.IMG_PUYO_TUNAGI2.ordinal()],
                        x, y, 30, puyoOffset[num - 53] * 70, 30, 70, 1);
            }
        }
    }

}
