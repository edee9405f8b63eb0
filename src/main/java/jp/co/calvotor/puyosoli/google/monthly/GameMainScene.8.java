package jp.co.calvotor.puyosoli.google.monthly;

import android.graphics.Paint;
import android.graphics.Rect;

public class GameMainScene extends BaseScene implements GameMainDefine {

    /**
     * Shared by every instance and indexed by MainGameImages ordinal, so the enum order must match
     * the array contents.
     */
    private static Movable[] gameImage;
    /**
     * Indexed by MainGameDirs ordinal.
     */
    private static Director[] dirs;

      /**
       * -1 means no stored draw position yet.
       */
      private int m_nDrawPosX = -1;
    private int m_nDrawPosY = -1;
     private int dragXOffset = 0;
    private int dragYOffset = 0;
    /**
     * 0 selects dialog text 6, and any other value selects text 7.
     */
    private int giveuptaikendialog;
    /**
     * When true, state 1 hides IMG_IN_BT01.
     */
    private boolean noYama = false;


    /**
     * Draws the board back to front, then the overlay for the state in ST_PARM[15]. Drawing also
     * advances and clears the GlobalParams combo counters and calls checkPuyoMove, so skipping or
     * repeating a draw changes game timing.
     */
    @Override
    public void fncDrawScene(DoJaGraphics g, long time) {
        //背景
        Gp.DrawImage(g,gameImage[MainGameImages.IMG_IN_BG00.ordinal() + SaveData.m_nBGIndex]);

        //時間表示
        Gp.DrawImage(g, gameImage[MainGameImages.IMG_IN_TIME.ordinal()],220,6,1);
        // Arguments come from GM_DATA in the order 3, 1, 2.
        DrawTime2(g, 344,6,GlobalParams.GM_DATA[3],GlobalParams.GM_DATA[1],GlobalParams.GM_DATA[2]);

        //山描画
        if(GlobalParams.Close_Card.card_checkLast() != 0) DrawCard(g, 0, 30, 57,0,0);

        //表カード 山描画
        if(GlobalParams.Open_Card.card_checkLast() != 0)
        {
            // ST_PARM[13] 0 shows only the top open card. 1 fans up to LastCardNum + 1 cards, 20px
            // apart, from y 57.
            if(GlobalParams.ST_PARM[13] == 0)
            {
                DrawCard(g, GlobalParams.Open_Card.card_checkLast(), 100, 57, 1,0);
            }
            else if(GlobalParams.ST_PARM[13] == 1)
            {
                if(GlobalParams.LastCardNum == 2)
                {
                    // The full fan is drawn only when m_nBackHandPlaceId is not 1 and the pile is
                    // long enough. Otherwise one card fewer is drawn. The length checks keep every
                    // index at 0 or above.
                    if(Gp.m_nBackHandPlaceId != 1 && GlobalParams.Open_Card.card_length() > 2)
                    {
                        DrawCard(g, GlobalParams.Open_Card.card_check(GlobalParams.Open_Card.card_length() - 3), 100, 57, 1,0);
                        DrawCard(g, GlobalParams.Open_Card.card_check(GlobalParams.Open_Card.card_length() - 2), 100, 77, 1,0);
                        DrawCard(g, GlobalParams.Open_Card.card_check(GlobalParams.Open_Card.card_length() - 1), 100, 97, 1,0);
                    }
                    else
                    {
                        DrawCard(g, GlobalParams.Open_Card.card_check(GlobalParams.Open_Card.card_length() - 2), 100, 57, 1,0);
                        DrawCard(g, GlobalParams.Open_Card.card_check(GlobalParams.Open_Card.card_length() - 1), 100, 77, 1,0);
                    }
                }
                else if(GlobalParams.LastCardNum == 1)
                {
                    if(Gp.m_nBackHandPlaceId != 1 && GlobalParams.Open_Card.card_length() > 1)
                    {
                        DrawCard(g, GlobalParams.Open_Card.card_check(GlobalParams.Open_Card.card_length() - 2), 100, 57, 1,0);
                        DrawCard(g, GlobalParams.Open_Card.card_check(GlobalParams.Open_Card.card_length() - 1), 100, 77, 1,0);
                    }

                    else
                        DrawCard(g, GlobalParams.Open_Card.card_check(GlobalParams.Open_Card.card_length() - 1), 100, 57, 1,0);
                }
                else if(GlobalParams.LastCardNum == 0 )  //0枚積み
                {
                    // When m_nBackHandPlaceId is 1 or the pile is empty, nothing is drawn here.
                    if(Gp.m_nBackHandPlaceId != 1 && GlobalParams.Open_Card.card_length() > 0 )
                    {
                        DrawCard(g, GlobalParams.Open_Card.card_check(GlobalParams.Open_Card.card_length() - 1), 100, 57, 1,0);
                    }
                }
                else
                {
                    // Any other LastCardNum shows just the top card.
                    if(GlobalParams.Open_Card.card_length() > 0)
                        DrawCard(g, GlobalParams.Open_Card.card_check(GlobalParams.Open_Card.card_length() - 1), 100, 57, 1,0);
                }
            }
        }

        //ハードレベル表示
        if (GlobalParams.ST_PARM[11] == 2 && GlobalParams.ST_PARM[2] == 0) {
            g.setColor(DoJaGraphics.WHITE);
            // HardLevel is shown 1-based, and only when ST_PARM[11] is 2 and ST_PARM[2] is 0.
            g.drawString((GlobalParams.HardLevel + 1) + "周目", 30, 161);
        }

        //ゴール描画
        for(int i = 0; i < 4; i ++)
        {
            if(GlobalParams.Finish_Card[i].card_checkLast() != 0)
            {
                // For values of 53 and above, the card beneath is drawn first (when there is one)
                // so it shows under the top card.
                if(GlobalParams.Finish_Card[i].card_checkLast() >= 53)
                {
                    if(GlobalParams.Finish_Card[i].card_length() > 1)
                        DrawCard(g, GlobalParams.Finish_Card[i].card_check(GlobalParams.Finish_Card[i].card_length() - 2), CARD_KUMI_BASE_POS_X[i], 74, GlobalParams.Finish_Card[i].card_isFace(GlobalParams.Finish_Card[i].mycardLength - 2), GlobalParams.Finish_Card[i].card_puyoStep(GlobalParams.Finish_Card[i].mycardLength - 2));

                    DrawCard(g, GlobalParams.Finish_Card[i].card_checkLast(), CARD_KUMI_BASE_POS_X[i], 74, GlobalParams.Finish_Card[i].card_isFace(GlobalParams.Finish_Card[i].mycardLength - 1), GlobalParams.Finish_Card[i].card_puyoStep(GlobalParams.Finish_Card[i].mycardLength - 1));
                    // i > 0 keeps i - 1 in range. The overlay needs the same top value as the pile
                    // to the left and a step below 10.
                    if(i > 0)
                    {
                        if(GlobalParams.Finish_Card[i].card_checkLast() == GlobalParams.Finish_Card[i-1].card_checkLast() && GlobalParams.Finish_Card[i].card_puyoStep(GlobalParams.Finish_Card[i].card_length() - 1) < 10)
                        {
                            DrawPuyo2(g, GlobalParams.Finish_Card[i].card_checkLast(), CARD_KUMI_BASE_POS_X[i], 74, GlobalParams.Finish_Card[i].card_puyoStep(GlobalParams.Finish_Card[i].card_length() - 1));
                        }
                    }
                }
                else
                {
                    DrawCard(g, GlobalParams.Finish_Card[i].card_checkLast(), CARD_KUMI_BASE_POS_X[i], 74, GlobalParams.Finish_Card[i].card_isFace(GlobalParams.Finish_Card[i].mycardLength - 1), GlobalParams.Finish_Card[i].card_puyoStep(GlobalParams.Finish_Card[i].mycardLength - 1));
                }
            }
        }
        // Vertical shift applied to every field row below.
        int offsetMode = fncGetCardBaRowsOffset();
        //場のカード描画
        for (int row = 0; row < 57; row++) {
            for (int col = 0; col < 7; col++) {

                // A column holds at most 57 rows. A cell is drawn only if it is non-zero and lies
                // within the column's length.
                if (GlobalParams.Base_Card[col].card_check(row) != 0 && GlobalParams.Base_Card[col].card_length() > row) {
                    // Columns are 64px apart from x 17, rows 25px apart from y 194, shifted up by
                    // offsetMode. For example, column 2, row 3 lands at (145, 269 - offsetMode).
                    DrawCard(g, GlobalParams.Base_Card[col].card_check(row), (col * 64) + 17, (row * 25) + 194 - offsetMode, GlobalParams.Base_Card[col].card_isFace(row), GlobalParams.Base_Card[col].card_puyoStep(row));
                    //ぷよ
                    if(GlobalParams.Base_Card[col].card_check(row) >= 53 && col > 0)
                    {
                        // Values of 53 and above get the puyo overlay when they equal the card at
                        // the same row in the column to the left and the step is below 10. col > 0
                        // keeps col - 1 in range.
                        if(GlobalParams.Base_Card[col].card_check(row) == GlobalParams.Base_Card[col-1].card_check(row) && GlobalParams.Base_Card[col].card_puyoStep(row) < 10)
                        {
                            DrawPuyo(g, GlobalParams.Base_Card[col].card_check(row), (col * 64) + 17, (row * 25) + 194 - offsetMode, GlobalParams.Base_Card[col].card_puyoStep(row));
                        }
                    }
                }
            }
        }

        //移動先カード 描画
        for(int k = 0; k < 4; k++)
        {
            // Only the first card of each moving stack is drawn, at its floating position
            // truncated to int.
            if(GlobalParams.Move_Card[k].card_length() != 0 && GlobalParams.Move_Card[k].card_checkFirst() != 0)
            {
                DrawCard(g, GlobalParams.Move_Card[k].card_checkFirst(), (int)Gp.m_dMoveCardX[k], (int)Gp.m_dMoveCardY[k], 1,0);
            }
        }

        //アクティブカード 描画
        if (GlobalParams.Hand_Card.card_checkLast() != 0) {
            if (GlobalParams.Hand_Card.card_length() > 4) {
                int stackHeight = ((GlobalParams.Hand_Card.card_length() - 4) * 25) + 84;
            }

            // Position for the held stack. The stored draw position is used when the move position
            // is set (-1 means unset). Otherwise the touch point minus the drag offset keeps the
            // grab point under the finger.
            int nPosX, nPosY;
            if (Gp.m_nTouchMovePosX > -1 && Gp.m_nTouchMovePosX > -1) {
                nPosX = m_nDrawPosX;
                nPosY = m_nDrawPosY;
            } else {
                nPosX = Gp.m_nTouchPosX - dragXOffset;
                nPosY = Gp.m_nTouchPosY - dragYOffset ;
            }

            int offset = 42;
            int lastIndex = GlobalParams.Hand_Card.card_length() - 1;
            int topY = nPosY - 25 - offset;
            // Card i is drawn at nPosY - i*42, from the last index down to 0, so index 0 is
            // painted last and sits on top. For example, three cards at nPosY 400 land at 400, 358
            // and 316.
            for (int i = GlobalParams.Hand_Card.card_length() - 1; i >= 0; i--) {
                DrawCard(g, GlobalParams.Hand_Card.card_check(i), nPosX, nPosY - (i * offset), GlobalParams.Hand_Card.card_isFace(i), GlobalParams.Hand_Card.card_puyoStep(i));
            }

            // Red when AP_PARM[13] is a multiple of 4, yellow otherwise.
            if( (GlobalParams.AP_PARM[13] % 4 ) == 0 ) g.setColor(DoJaGraphics.RED);
            else g.setColor(DoJaGraphics.YELLOW);

            for( int i = 0; i < 2; i++ )
            {
                // Two rectangles 1px apart give a 2px outline. The top matches the highest card,
                // and the height is (lastIndex + 1) * 42 + 42. For example, three cards give a
                // height of 168.
                g.drawRect((int) nPosX - i, (int) nPosY - (lastIndex * offset) - i, 62, ((lastIndex + 1) * 42) + 42);
            }
        }

        //コンボ数スコア描画
        if (GlobalParams.DrawRensaScoreCount > 0) {
            if (GlobalParams.DrawRensaScore > 0) {
                // The countdown runs even when there is no score to show, so a zero score still
                // takes its turn on screen.
                DrawNumber3(g, GlobalParams.DrawRensaScore, 10, 176, (int) GlobalParams.DrawRensaScoreCount + 206);
            }
            // Counts down by 30 per 1000 units of time, scaled by this frame's time, so the speed
            // does not depend on frame rate. For example, time 33 removes 0.99. The count is also
            // the y offset (count + 206), so the score slides up from 216 to 206 when started at
            // 10.
            GlobalParams.DrawRensaScoreCount -= 30L * time / 1000.0F;
            if (GlobalParams.DrawRensaScoreCount <= 0) {
                GlobalParams.DrawRensaScore = 0;
                GlobalParams.DrawRensaScoreCount = 0;
            }
        }
        //コンボ数描画
        if (GlobalParams.DrawRensaCount > 0) {
            // The chain digit image is IMG_IN_NO00 + ChainNum, so the digit images must stay
            // contiguous and ChainNum must stay within them.
            Gp.DrawImage(g, (Image) gameImage[MainGameImages.IMG_IN_NO00.ordinal() + GlobalParams.ChainNum], 176, (int) GlobalParams.DrawRensaCount + 325, 1);
            Gp.DrawImage(g, (Image) gameImage[MainGameImages.IMG_UI_CHAIN.ordinal()], 208, (int) GlobalParams.DrawRensaCount + 325, 1);
            // Same countdown as the score. Once it reaches zero the score countdown is started at
            // 10, so the score appears only after the chain display ends. Because DrawRensaCount
            // is left at or below zero, this block and the hand-off run only once.
            GlobalParams.DrawRensaCount -= 30L * time / 1000.0F;
            if (GlobalParams.DrawRensaCount <= 0) {
                GlobalParams.DrawRensaScoreCount = 10.0F;
            }
        }

        switch(GlobalParams.ST_PARM[15])
        {
            case   0:
                dirs[MainGameDirs.DIR_READYGO.ordinal()].Draw(g, time);
                break;
            case   1:
                {
                    Gp.checkPuyoMove();
                    gameImage[MainGameImages.IMG_IN_BT00.ordinal()].Draw(g, time);
                    boolean bCheakCard = false;
                    // Only this state hides IMG_IN_BT01 through noYama. State 2 and the default
                    // ignore it.
                    if (!noYama && (GlobalParams.Close_Card.card_length() > 0 || GlobalParams.Open_Card.card_length() > 0))
                    {
                        gameImage[MainGameImages.IMG_IN_BT01.ordinal()].Draw(g, time);
                    }

                    // IMG_IN_BT02 needs BackCount > 0 and ST_PARM[11] below 2. It is hidden only
                    // when the hand is empty while some Move_Card stack still holds cards. The
                    // loop stops testing after the first non-empty stack.
                    if (GlobalParams.BackCount > 0 && GlobalParams.ST_PARM[11] < 2)
                    {
                        //それぞれゴールへカードを移動しているかチェック
                        for(int n = 0; n < 4; n++)
                        {
                            if( bCheakCard == false )
                                if( GlobalParams.Move_Card[n].card_length() != 0 )
                                {
                                    bCheakCard = true;
                                }
                        }
                        if (GlobalParams.Hand_Card.card_length() == 0 && bCheakCard)
                        {
                        }
                        else
                        {
                            gameImage[MainGameImages.IMG_IN_BT02.ordinal()].Draw(g, time);
                        }
                    }
                }
                break;

            case   2:
                {
                    Gp.checkPuyoMove();
                    gameImage[MainGameImages.IMG_IN_BT00.ordinal()].Draw(g, time);

                    boolean bCheakCard = false;
                    if (GlobalParams.Close_Card.card_length() > 0 || GlobalParams.Open_Card.card_length() > 0)
                    {
                        gameImage[MainGameImages.IMG_IN_BT01.ordinal()].Draw(g, time);
                    }
                    if (GlobalParams.BackCount > 0 && GlobalParams.ST_PARM[11] < 2)
                    {
                        // In this state IMG_IN_BT02 is drawn only while the hand is empty.
                        if( GlobalParams.Hand_Card.card_length() == 0)
                        {
                            // bCheakCard is never set here, so the button is always drawn
                            for(int n = 0; n < 4; n++)
                            {
                                if( bCheakCard == false )
                                    if( GlobalParams.Move_Card[n].card_length() != 0 )
                                    {
                                    }
                            }
                            if (GlobalParams.Hand_Card.card_length() == 0 && bCheakCard)
                            {
                            }
                            else
                            {
                                gameImage[MainGameImages.IMG_IN_BT02.ordinal()].Draw(g, time);
                            }
                        }
                        else
                        {
                        }
                    }
                }
                break;

            case  4:
                // States 4, 30, 50 and 90 each set a different one of DrawClear's three flags.
                DrawClear(g, time, false, false, false);
                break;

            case   5:
            case   60:
            {
                // States 5 and 60 share this case. 60 draws a dialog, and 5 draws the result
                // screen.
                if(GlobalParams.ST_PARM[15] == 60)
                {
                    gameImage[MainGameImages.IMG_UI_BLACK_BACK.ordinal()].Draw(g);
                    gameImage[MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].Draw(g);
                    gameImage[MainGameImages.IMG_TAIKEN_MD01.ordinal()].Draw(g,time);
                    gameImage[MainGameImages.IMG_UI15_MD01_DLG.ordinal()].Draw(g,time);

                    {
                        // Text is centered in the window height less the height of
                        // IMG_TAIKEN_MD01.
                        Gp.drawStringArrayCentered(GlobalParams.GOOGLE_TAIKENSTRDATA[ 5 ],26,5,g,
                                gameImage[MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].getDrawPosX(),
                                gameImage[MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].getDrawPosY() - 12,
                                gameImage[MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].getImageWidth(),gameImage[MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].getImageHeight() - gameImage[MainGameImages.IMG_TAIKEN_MD01.ordinal()].getImageHeight());
                    }
                }
                else
                {
                    {

                        Gp.DrawImage(g, gameImage[MainGameImages.IMG_UI_BG00.ordinal()]);
                        Gp.DrawImage(g, gameImage[MainGameImages.IMG_UI18_TITLE.ordinal()]);
                        gameImage[MainGameImages.IMG_UI18_MD00.ordinal()].Draw(g,time);
                        if( GlobalParams.ST_PARM[2] == 1 )
                            gameImage[MainGameImages.IMG_UI18_MD02b.ordinal()].Draw(g,time);
                        else
                            gameImage[MainGameImages.IMG_UI18_MD02a.ordinal()].Draw(g,time);
                        gameImage[MainGameImages.IMG_UI18_MD03.ordinal()].Draw(g,time);
                    }
                }

            }
            break;

            case 6:
                gameImage[MainGameImages.IMG_UI_BG00.ordinal()].Draw(g,time);

                gameImage[MainGameImages.IMG_UI11_TITLE.ordinal()].Draw(g,time);
                gameImage[MainGameImages.IMG_UI08_WINDOW.ordinal()].Draw(g,time);
                gameImage[MainGameImages.IMG_UI05_IMG00.ordinal()].Draw(g,time);
                gameImage[MainGameImages.IMG_UI05_MD02.ordinal()].Draw(g,time);
                gameImage[MainGameImages.IMG_UI05_MD00.ordinal()].Draw(g,time);
                gameImage[MainGameImages.IMG_UI11_MD00.ordinal()].Draw(g,time);
                gameImage[MainGameImages.IMG_UI11_MD01.ordinal()].Draw(g,time);
                gameImage[MainGameImages.IMG_UI11_MD02.ordinal()].Draw(g,time);
                gameImage[MainGameImages.IMG_UI03_BT00.ordinal()].Draw(g,time);
                break;

            case 7:
                {
                    gameImage[MainGameImages.IMG_UI_BG00.ordinal()].Draw(g, time);
                    // Sets the position on the shared static image every frame. The position stays
                    // set for any later use of that image.
                    gameImage[MainGameImages.IMGS_UI13_IMG02.ordinal()].fncSetDrawPos(32,165);
                    Gp.DrawImage(g,gameImage[MainGameImages.IMGS_UI13_IMG02.ordinal()]);
                    gameImage[MainGameImages.IMG_UI13_TITLE.ordinal()].Draw(g, time);
                    if( GlobalParams.ST_PARM[8] == 0 )
                    {
                        gameImage[MainGameImages.IMG_UI13_MD00.ordinal()].Draw(g, time);
                        gameImage[MainGameImages.IMG_UI13_MD03.ordinal()].Draw(g, time);

                        g.setColor(DoJaGraphics.WHITE);
                        g.setFontSize(Gp.m_nFontSize);
                        g.setTextAlign(android.graphics.Paint.Align.CENTER);
                        int nStartHeight = gameImage[MainGameImages.IMGS_UI13_IMG02.ordinal()].getDrawPosY();

                        Rect GetTestBounds = g.getTextBounds(GlobalParams.STRDATA[348]);
                        int nPosX = 240;
                        // three lines, 36px apart, centered vertically in the window
                        int nposY = nStartHeight + (gameImage[MainGameImages.IMGS_UI13_IMG02.ordinal()].getImageHeight() - (Gp.m_nFontSize + 72) ) / 2 - GetTestBounds.top;

                        g.drawString(GlobalParams.STRDATA[348], nPosX, nposY);
                        g.drawString(GlobalParams.STRDATA[349], nPosX, nposY + 36);
                        g.drawString(GlobalParams.STRDATA[350], nPosX, nposY + 72);


                        // Resets alignment so later text is not centered.
                        g.setTextAlign(Paint.Align.LEFT);
                    }
                    gameImage[MainGameImages.IMG_UI03_BT00.ordinal()].Draw(g, time);

                }
                break;

            case   8:
            case   70:
                {
                    gameImage[MainGameImages.IMG_UI_BG00.ordinal()].Draw(g,time);
                    gameImage[MainGameImages.IMG_UI12_TITLE.ordinal()].Draw(g,time);
                    gameImage[MainGameImages.IMG_UI12_MD00.ordinal()].Draw(g,time);
                    gameImage[MainGameImages.IMG_UI13_IMG01.ordinal()].Draw(g,time);

                    if(GlobalParams.ST_PARM[2] == 0)//ボタン
                    {
                        gameImage[MainGameImages.IMG_UI12_MD01.ordinal()].Draw(g,time);
                    }
                    else
                    {
                        gameImage[MainGameImages.IMG_UI12_MD04.ordinal()].Draw(g,time);
                    }
                    gameImage[MainGameImages.IMG_UI12_MD02.ordinal()].Draw(g,time);

                    {
                        g.setColor(DoJaGraphics.WHITE);
                        g.setFontSize(Gp.m_nFontSize);
                        g.setTextAlign(android.graphics.Paint.Align.CENTER);

                        int nStartHeight = gameImage[MainGameImages.IMG_UI13_IMG01.ordinal()].getDrawPosY();
                        Rect GetTestBounds = g.getTextBounds(GlobalParams.STRDATA[357]);
                        int nPosX = 240;
                        int nposY = nStartHeight + (gameImage[MainGameImages.IMG_UI13_IMG01.ordinal()].getImageHeight() - (Gp.m_nFontSize + 36) ) / 2 - GetTestBounds.top;
                        g.drawString(GlobalParams.STRDATA[357], nPosX, nposY);
                        g.drawString(GlobalParams.STRDATA[358], nPosX, nposY + 36);

                        g.setTextAlign(Paint.Align.LEFT);
                    }

                    gameImage[MainGameImages.IMG_UI03_BT00.ordinal()].Draw(g, time);

                    // The dialog covers the screen only in state 70.
                    if(Gp.m_taiken == true && (GlobalParams.ST_PARM[15] == 70 ) )
                    {
                        gameImage[MainGameImages.IMG_UI_BLACK_BACK.ordinal()].Draw(g);
                        gameImage[MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].Draw(g);
                        gameImage[MainGameImages.IMG_TAIKEN_MD01.ordinal()].Draw(g, time);
                        gameImage[MainGameImages.IMG_UI15_MD01_DLG.ordinal()].Draw(g, time);

                        // 0 selects text 6, drawn 25px higher. Any other value selects text 7,
                        // drawn 12px higher.
                        if( giveuptaikendialog == 0 )
                        {
                            {
                                Gp.drawStringArrayCentered(GlobalParams.GOOGLE_TAIKENSTRDATA[ 6 ],26,5,g,
                                        gameImage[MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].getDrawPosX(),
                                        gameImage[MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].getDrawPosY() - 25,
                                        gameImage[MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].getImageWidth(),gameImage[MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].getImageHeight());
                            }
                        }
                        else
                        {
                            {
                                Gp.drawStringArrayCentered(GlobalParams.GOOGLE_TAIKENSTRDATA[ 7 ],26,5,g,
                                        gameImage[MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].getDrawPosX(),
                                        gameImage[MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].getDrawPosY() - 12,
                                        gameImage[MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].getImageWidth(),gameImage[MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].getImageHeight());
                            }
                        }

                    }
                }
                break;


            case   20:
                {
                    Gp.DrawImage(g, gameImage[MainGameImages.IMG_UI_BG00.ordinal()]);
                    gameImage[MainGameImages.IMGSE_UI13_IMG02.ordinal()].fncSetDrawPos(31,272);
                    Gp.DrawImage(g, gameImage[MainGameImages.IMGSE_UI13_IMG02.ordinal()]);
                    gameImage[MainGameImages.IMG_UI13_TITLE.ordinal()].Draw(g, time);

                    {
                        g.setColor(DoJaGraphics.WHITE);
                        g.setFontSize(Gp.m_nFontSize);

                        Rect GetTestBounds = g.getTextBounds(GlobalParams.STRDATA[348]);
                        int nposY = gameImage[MainGameImages.IMGSE_UI13_IMG02.ordinal()].getDrawPosY() + (gameImage[MainGameImages.IMGSE_UI13_IMG02.ordinal()].getImageHeight() - (Gp.m_nFontSize + 108 ) ) / 2 - GetTestBounds.top;
                        String strData[] =
                                {
                                        GlobalParams.STRDATA[ 353 ],
                                        GlobalParams.STRDATA[ 354 ],
                                        GlobalParams.STRDATA[ 355 ],
                                        GlobalParams.STRDATA[ 356 ],
                                };

                        Gp.drawStringArrayCentered(strData,Gp.m_nFontSize,36 - Gp.m_nFontSize,g,
                                gameImage[MainGameImages.IMGSE_UI13_IMG02.ordinal()].getDrawPosX(),gameImage[MainGameImages.IMGSE_UI13_IMG02.ordinal()].getDrawPosY(),
                                gameImage[MainGameImages.IMGSE_UI13_IMG02.ordinal()].getImageWidth(),gameImage[MainGameImages.IMGSE_UI13_IMG02.ordinal()].getImageHeight());

                    }
                }
                break;

            case  30:
                DrawClear(g, time, true, false, false);
                break;

            case 40:
                // The entry director plays until it stops, then the wait director loops.
                if (dirs[MainGameDirs.DIR_04_OVER_ENTRY.ordinal()].isPlaying()) {
                    dirs[MainGameDirs.DIR_04_OVER_ENTRY.ordinal()].Draw(g, time);
                } else {
                    dirs[MainGameDirs.DIR_04_OVER_WAIT.ordinal()].Draw(g, time);
                }
                break;

            case  50:
                DrawClear(g, time, false,true, false);
                break;

            case  80:
            {
                gameImage[MainGameImages.IMG_UI_BLACK_BACK.ordinal()].Draw(g);
                gameImage[MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].Draw(g);
                gameImage[MainGameImages.IMG_TAIKEN_OK.ordinal()].Draw(g,time);
                {
                    // Text is centered in the window height less the IMG_TAIKEN_OK height.
                    Gp.drawStringArrayCentered(GlobalParams.GOOGLE_TAIKENSTRDATA[ 8 ],26,5,g,
                            gameImage[MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].getDrawPosX(),
                            gameImage[MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].getDrawPosY(),
                            gameImage[MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].getImageWidth(),gameImage[MainGameImages.IMG_TAIKEN_WINDOW.ordinal()].getImageHeight() - gameImage[MainGameImages.IMG_TAIKEN_OK.ordinal()].getImageHeight());
                }
            }
            break;

            case  90:
                DrawClear(g, time, false, false, true);
                break;

            default:
                {
                    boolean bCheakCard = false;
                    gameImage[MainGameImages.IMG_IN_BT00.ordinal()].Draw(g, time);

                    if (GlobalParams.Close_Card.card_length() > 0 || GlobalParams.Open_Card.card_length() > 0)
                    {
                        gameImage[MainGameImages.IMG_IN_BT01.ordinal()].Draw(g, time);
                    }

                    if (GlobalParams.BackCount > 0 && GlobalParams.ST_PARM[11] < 2)
                    {
                        // bCheakCard is never set here, so the button is always drawn
                        for(int n = 0; n < 4; n++)
                        {
                            if( bCheakCard == false )
                                if( GlobalParams.Move_Card[n].card_length() != 0 )
                                {
                                }
                        }
                        if (GlobalParams.Hand_Card.card_length() == 0 && bCheakCard)
                        {
                        }
                        else
                        {
                            gameImage[MainGameImages.IMG_IN_BT02.ordinal()].Draw(g, time);
                        }
                    }
                }
                break;
        }
    }
}
