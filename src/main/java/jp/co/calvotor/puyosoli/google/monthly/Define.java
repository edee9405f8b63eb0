/*
 * Holds the game's shared numeric settings as constants in a single interface, with no methods and
 * no state that changes at run time. Most entries are one of five kinds: codes compared against a
 * current state value, indices into int arrays kept elsewhere, bit masks meant to be combined with
 * OR, offsets into saved data, or pixel positions and sizes. Interface fields are implicitly
 * public, static and final. Every int, boolean or double here that is set from a constant
 * expression is a compile-time constant, so javac copies its value into each class that reads it.
 * After changing a value, recompile every class that reads it, or that class keeps the old number.
 * Only the six int arrays near the string ids are not compile-time constants; each is a single
 * array object created when the interface is initialised.
 */
package jp.co.calvotor.puyosoli.google.monthly;

/**
 * 定数値クラス.
 * 
 */
public interface Define {
    // このフラグをtrueにすると連打防止と課金処理がスキップされる.
    public static final boolean STORE_SKIP = false;

    /**
     * Compared with 3 in the two SOFT_KEY_TOUCH_OFFSET expressions further down, so changing this
     * value also changes those two derived offsets when the code is compiled. The last of the
     * three store constants defined later in this file shares the value 3.
     */
    public static final int STORE_TYPE = 3; // 0:OptoSky DocomoONE 2:ドリコムストア 3:Google Play
    /**
     * A test such as ENV_MODE == 0 is a constant expression, like tests on the boolean flags in
     * this file. The compiler therefore knows the result while compiling, and javac may leave a
     * branch that can never run out of the class file altogether.
     */
    public static final int ENV_MODE = 1; // 0:Debug 1:Production

    /**
     * The screen is 480 by 800 pixels, so it is taller than it is wide, in a 3:5 ratio (480 / 800
     * = 0.6).
     */
    public static final int SCR_WIDTH = 480;
    public static final int SCR_HEIGHT = 800;
    
    public static final int HTC_DESIRE_OFFSET = 5;

    // フォントサイズ
    public static final int FONT_SIZE_DEFAULT = 12;
    /**
     * SMALL has the same value as DEFAULT, 12. MIDDLE and LARGE are exactly two and three times
     * that size (24 and 36).
     */
    public static final int FONT_SIZE_SMALL = 12;
    public static final int FONT_SIZE_MIDDLE = 24;
    public static final int FONT_SIZE_LARGE = 36;

    // ソフトキー
    public static final int SOFT_KEY_WIDTH = 88; // ボタンの横幅
    public static final int SOFT_KEY_HEIGHT = 58; // ボタンの縦幅
    /**
     * Every soft-key position in this block sits on a grid of cells 88 by 58 pixels. X is either 0
     * or 88, one key width. Y is a multiple of 58, from row 0 at y 0 to row 6 at y 348 (6 × 58).
     * For example, the sound-off key is at column 1, row 5, which is (88, 290).
     */
    public static final int SOFT_KEY_BACK_X = 0;
    public static final int SOFT_KEY_BACK_Y = 0;
    public static final int SOFT_KEY_EXIT_X = 88;
    public static final int SOFT_KEY_EXIT_Y = 0;
    public static final int SOFT_KEY_CONNECT_X = 0;
    public static final int SOFT_KEY_CONNECT_Y = 58;
    /**
     * STORE_TYPE is currently 3, so this evaluates to 0 and the H value on the next line to 54.
     * Any other store type gives 58 here, one key height, and 0 for H. Both results are fixed when
     * the code is compiled.
     */
    public static final int SOFT_KEY_TOUCH_OFFSET_Y = (Define.STORE_TYPE ==3) ? 0 : 58; // グローバルの場合は0
    public static final int SOFT_KEY_TOUCH_OFFSET_H = (Define.STORE_TYPE ==3) ? 54 : 0;
    public static final int SOFT_KEY_MENU_X = 88;
    public static final int SOFT_KEY_MENU_Y = 58;
    /**
     * (0, 348) is the only cell used in row 6, so the positions fill 13 of the cells in a grid 2
     * columns by 7 rows, covering 176 by 406 pixels (2 × 88 by 7 × 58). Cell (88, 348) is not
     * used.
     */
    public static final int SOFT_KET_CARD_DRAW_X = 0;
    public static final int SOFT_KET_CARD_DRAW_Y = 348;
    public static final int SOFT_KEY_UNION_CARD_X = 0;
    public static final int SOFT_KEY_UNION_CARD_Y = 116;
    public static final int SOFT_KEY_HINT_X = 88;
    public static final int SOFT_KEY_HINT_Y = 116;
    public static final int SOFT_KEY_REGIST_X = 0;
    public static final int SOFT_KEY_REGIST_Y = 174;
    public static final int SOFT_KEY_UNDO_X = 88;
    public static final int SOFT_KEY_UNDO_Y = 174;
    public static final int SOFT_KET_SOUND_ON_X = 0;
    public static final int SOFT_KET_SOUND_ON_Y = 290;
    public static final int SOFT_KET_SOUND_OFF_X = 88;
    public static final int SOFT_KET_SOUND_OFF_Y = 290;
    public static final int SOFT_KEY_POST_X = 0;
    public static final int SOFT_KEY_POST_Y = 232;
    public static final int SOFT_KEY_RECORD_X = 88;
    public static final int SOFT_KEY_RECORD_Y = 232;

    // ソフトキーのロケーション
    public static final int SOFT_KEY_1 = 0;
    /**
     * The two soft-key locations are numbered 0 and 1, so either one can index an array of length
     * 2.
     */
    public static final int SOFT_KEY_2 = 1;

    public static final int FLAME_MAX = 80;

    public static final int TEST = 0;

    // テスト中フラグ
    public static final boolean DEBUG_MODE = false;
    // 製品フラグ 0なら開発フラグ
    public static final int PRODUCTION = 1;

    /**
     * At one 33 ms wait per frame, a second holds about 30 frames (1000 / 33 ≈ 30.3), which
     * matches SET_RUN_FRAME. The two values are independent constants, so changing only one of
     * them makes them disagree.
     */
    public static final int RUN_WAIT_FRAME_TIME = 33; // ms
    public static final int SET_RUN_FRAME = 30; // 実動フレーム

    public static final int TITLE_POSITION_LOGO = 20;    /* タイトルロゴ座標 */
    public static final int TITLE_POSITION_OTHER = 30;
    
    /** シーン定数定義 */
    public static final int SCENE_NONE = -1;
    /**
     * Scene ids run from 0 to 8 with no gaps. SCENE_NONE is -1, below that range, so it can be
     * told apart from every real scene but cannot be used as an array index.
     */
    public static final int SCENE_LOAD = 0;
    public static final int SCENE_TITLE = 1;
    public static final int SCENE_NORMAL_MODE = 2;
    public static final int SCENE_CHARANGE_MODE = 3;
    public static final int SCENE_OPTION = 4;
    public static final int SCENE_HELP = 5;
    public static final int SCENE_RANKING = 6;
    public static final int SCENE_NORMAL_MODE_PLAY = 7;
    public static final int SCENE_STAGE_SELECT = 8;
    
    /**
     * Evaluates to 9, which is one more than the highest scene id, so an array of this length has
     * one slot for each scene from 0 to 8. If a scene is added after SCENE_STAGE_SELECT, this
     * expression must be changed to name the new last scene. Otherwise the new id falls outside
     * arrays of this size.
     */
    public static final int SCENE_ALL_COUNT =  SCENE_STAGE_SELECT + 1;

    /**
     * The AP_ indices declared below go up to 13 (AP_LOOP), so an int array of length 14 holds all
     * of them. Index 12 has no name in this file.
     */
    public static final int AP_MAX = 14;

    public static final int GM_MODE_NORMAL = 0;
    public static final int GM_MODE_CHALLENGE = 1;

    public static final int KEY_NUM_ALL = 5;
    /**
     * KEY_ values are positions 0 to 4 in an array of KEY_NUM_ALL entries, and KEY_NUM_ALL equals
     * KEY_RIGHT + 1. They are not the KY_ bit masks declared below. KEY_SELECT is 0, so using it
     * as a mask with & always gives 0.
     */
    public static final int KEY_SELECT = 0;
    public static final int KEY_UP = 1;
    public static final int KEY_DOWN = 2;
    public static final int KEY_LEFT = 3;
    public static final int KEY_RIGHT = 4;
    public static final int KEY_AREA_SIZE = 120;
    public static final int KEY_AREA_POS_X = 0;
    /**
     * KEY_AREA_POS_X and KEY_AREA_POS_Y are 0 and 1, so together they index the two entries of an
     * x, y pair.
     */
    public static final int KEY_AREA_POS_Y = 1;

    // キービットフラグ
    public static final int KY_UP = 1;
    /**
     * Each KY_ value is a different power of two, from bit 0 (1) up to bit 24 (16777216). Any set
     * of keys can therefore be merged into one int with | and tested with &. For example, KY_UP |
     * KY_SELECT = 17, and 17 & KY_DOWN = 0. Bits 25 to 30 are still free below the int sign bit.
     */
    public static final int KY_DOWN = 2;
    public static final int KY_LEFT = 4;
    public static final int KY_RIGHT = 8;
    public static final int KY_SELECT = 16;
    public static final int KY_SOFT1 = 32;
    public static final int KY_SOFT2 = 64;
    public static final int KY_ASTERISK = 128;
    public static final int KY_POUND = 256;
    /**
     * KY_LEFTC through KY_SELECTC take bits 9 to 13, continuing directly after KY_POUND at bit 8.
     */
    public static final int KY_LEFTC = 512;
    public static final int KY_RIGHTC = 1024;
    public static final int KY_UPC = 2048;
    public static final int KY_DOWNC = 4096;
    public static final int KY_SELECTC = 8192;
    /**
     * The digit masks take bits 14 to 23 in order, so each one equals 16384 shifted left by its
     * digit. For example, KY_5 = 16384 << 5 = 524288.
     */
    public static final int KY_0 = 16384;
    public static final int KY_1 = 32768;
    public static final int KY_2 = 65536;
    public static final int KY_3 = 131072;
    public static final int KY_4 = 262144;
    public static final int KY_5 = 524288;
    public static final int KY_6 = 1048576;
    public static final int KY_7 = 2097152;
    public static final int KY_8 = 4194304;
    public static final int KY_9 = 8388608;
    /**
     * Bit 24 is the highest bit any KY_ mask uses.
     */
    public static final int KY_CLR = 16777216;

    // グローバル定義
    public static final int AP_NOWDATE = 0; // アプリ日付システム情報の配列番号
    public static final int AP_ATTCODE = 1; // 現在処理中の属性コード
    public static final int AP_KEYTRIG = 2; // キートリガ情報
    public static final int AP_KEYSTBK = 3; // キープレス情報旧
    public static final int AP_KEYSTAT = 4; // キープレス情報
    /**
     * Indices 5 and 6 keep the X and Y scroll positions in neighbouring slots of the same array.
     */
    public static final int AP_SCROFFX = 5; // 画面スクロールのX位置	
    public static final int AP_SCROFFY = 6; // 画面スクロールのY位置
    public static final int AP_FONTBSE = 7; // フォントベース
    public static final int AP_SPPOINT = 8; // スペシャルポイントのデータ処理位置
    public static final int AP_CNCOUNT = 9; // 処理対象件数
    public static final int AP_LPCOUNT = 10; // ループカウンタ
    public static final int AP_MSMODE = 11; // モーションセンサーモード情報
    public static final int AP_LOOP = 13; // 強制ループ

    // j2mecore用の画面データ
    public static final int OFFSET_ON = 1;
    /**
     * ON and OFF are 1 and 0, so they can also be used as a multiplier that applies an offset or
     * leaves it out.
     */
    public static final int OFFSET_OFF = 0;

    /**
     * For every n from 1 to 364, STR_n equals n − 1, so STR_01 is index 0 and, for example,
     * STR_100 is 99. Together with STR_AMITY (364) and the array entries 365 to 378 further down,
     * every index from 0 to 378 has exactly one name. A string table indexed by these values
     * therefore needs at least 379 entries.
     */
    public static final int STR_01 = 0;
    public static final int STR_02 = 1;
    public static final int STR_03 = 2;
    public static final int STR_04 = 3;
    public static final int STR_05 = 4;
    public static final int STR_06 = 5;
    public static final int STR_07 = 6;
    public static final int STR_08 = 7;
    public static final int STR_09 = 8;
    public static final int STR_10 = 9;
    public static final int STR_11 = 10;
    public static final int STR_12 = 11;
    public static final int STR_13 = 12;
    public static final int STR_14 = 13;
    public static final int STR_15 = 14;
    public static final int STR_16 = 15;
    public static final int STR_17 = 16;
    public static final int STR_18 = 17;
    public static final int STR_19 = 18;
    public static final int STR_20 = 19;
    public static final int STR_21 = 20;
    public static final int STR_22 = 21;
    public static final int STR_23 = 22;
    public static final int STR_24 = 23;
    public static final int STR_25 = 24;
    public static final int STR_26 = 25;
    public static final int STR_27 = 26;
    public static final int STR_28 = 27;
    public static final int STR_29 = 28;
    public static final int STR_30 = 29;
    public static final int STR_31 = 30;
    public static final int STR_32 = 31;
    public static final int STR_33 = 32;
    public static final int STR_34 = 33;
    public static final int STR_35 = 34;
    public static final int STR_36 = 35;
    public static final int STR_37 = 36;
    public static final int STR_38 = 37;
    public static final int STR_39 = 38;
    public static final int STR_40 = 39;
    public static final int STR_41 = 40;
    public static final int STR_42 = 41;
    public static final int STR_43 = 42;
    public static final int STR_44 = 43;
    public static final int STR_45 = 44;
    public static final int STR_46 = 45;
    public static final int STR_47 = 46;
    public static final int STR_48 = 47;
    public static final int STR_49 = 48;
    public static final int STR_50 = 49;
    public static final int STR_51 = 50;
    public static final int STR_52 = 51;
    public static final int STR_53 = 52;
    public static final int STR_54 = 53;
    public static final int STR_55 = 54;
    public static final int STR_56 = 55;
    public static final int STR_57 = 56;
    public static final int STR_58 = 57;
    public static final int STR_59 = 58;
    public static final int STR_60 = 59;
    public static final int STR_61 = 60;
    public static final int STR_62 = 61;
    public static final int STR_63 = 62;
    public static final int STR_64 = 63;
    public static final int STR_65 = 64;
    public static final int STR_66 = 65;
    public static final int STR_67 = 66;
    public static final int STR_68 = 67;
    public static final int STR_69 = 68;
    public static final int STR_70 = 69;
    public static final int STR_71 = 70;
    public static final int STR_72 = 71;
    public static final int STR_73 = 72;
    public static final int STR_74 = 73;
    public static final int STR_75 = 74;
    public static final int STR_76 = 75;
    public static final int STR_77 = 76;
    public static final int STR_78 = 77;
    public static final int STR_79 = 78;
    public static final int STR_80 = 79;
    public static final int STR_81 = 80;
    public static final int STR_82 = 81;
    public static final int STR_83 = 82;
    public static final int STR_84 = 83;
    public static final int STR_85 = 84;
    public static final int STR_86 = 85;
    public static final int STR_87 = 86;
    public static final int STR_88 = 87;
    public static final int STR_89 = 88;
    public static final int STR_90 = 89;
    public static final int STR_91 = 90;
    public static final int STR_92 = 91;
    public static final int STR_93 = 92;
    public static final int STR_94 = 93;
    public static final int STR_95 = 94;
    public static final int STR_96 = 95;
    public static final int STR_97 = 96;
    public static final int STR_98 = 97;
    public static final int STR_99 = 98;
    public static final int STR_100 = 99;
    public static final int STR_101 = 100;
    public static final int STR_102 = 101;
    public static final int STR_103 = 102;
    public static final int STR_104 = 103;
    public static final int STR_105 = 104;
    public static final int STR_106 = 105;
    public static final int STR_107 = 106;
    public static final int STR_108 = 107;
    public static final int STR_109 = 108;
    public static final int STR_110 = 109;
    public static final int STR_111 = 110;
    public static final int STR_112 = 111;
    public static final int STR_113 = 112;
    public static final int STR_114 = 113;
    public static final int STR_115 = 114;
    public static final int STR_116 = 115;
    public static final int STR_117 = 116;
    public static final int STR_118 = 117;
    public static final int STR_119 = 118;
    public static final int STR_120 = 119;
    public static final int STR_121 = 120;
    public static final int STR_122 = 121;
    public static final int STR_123 = 122;
    public static final int STR_124 = 123;
    public static final int STR_125 = 124;
    public static final int STR_126 = 125;
    public static final int STR_127 = 126;
    public static final int STR_128 = 127;
    public static final int STR_129 = 128;
    public static final int STR_130 = 129;
    public static final int STR_131 = 130;
    public static final int STR_132 = 131;
    public static final int STR_133 = 132;
    public static final int STR_134 = 133;
    public static final int STR_135 = 134;
    public static final int STR_136 = 135;
    public static final int STR_137 = 136;
    public static final int STR_138 = 137;
    public static final int STR_139 = 138;
    public static final int STR_140 = 139;
    public static final int STR_141 = 140;
    public static final int STR_142 = 141;
    public static final int STR_143 = 142;
    public static final int STR_144 = 143;
    public static final int STR_145 = 144;
    public static final int STR_146 = 145;
    public static final int STR_147 = 146;
    public static final int STR_148 = 147;
    public static final int STR_149 = 148;
    public static final int STR_150 = 149;
    public static final int STR_151 = 150;
    public static final int STR_152 = 151;
    public static final int STR_153 = 152;
    public static final int STR_154 = 153;
    public static final int STR_155 = 154;
    public static final int STR_156 = 155;
    public static final int STR_157 = 156;
    public static final int STR_158 = 157;
    public static final int STR_159 = 158;
    public static final int STR_160 = 159;
    public static final int STR_161 = 160;
    public static final int STR_162 = 161;
    public static final int STR_163 = 162;
    public static final int STR_164 = 163;
    public static final int STR_165 = 164;
    public static final int STR_166 = 165;
    public static final int STR_167 = 166;
    public static final int STR_168 = 167;
    public static final int STR_169 = 168;
    public static final int STR_170 = 169;
    public static final int STR_171 = 170;
    public static final int STR_172 = 171;
    public static final int STR_173 = 172;
    public static final int STR_174 = 173;
    public static final int STR_175 = 174;
    public static final int STR_176 = 175;
    public static final int STR_177 = 176;
    public static final int STR_178 = 177;
    public static final int STR_179 = 178;
    public static final int STR_180 = 179;
    public static final int STR_181 = 180;
    public static final int STR_182 = 181;
    public static final int STR_183 = 182;
    public static final int STR_184 = 183;
    public static final int STR_185 = 184;
    public static final int STR_186 = 185;
    public static final int STR_187 = 186;
    public static final int STR_188 = 187;
    public static final int STR_189 = 188;
    public static final int STR_190 = 189;
    public static final int STR_191 = 190;
    public static final int STR_192 = 191;
    public static final int STR_193 = 192;
    public static final int STR_194 = 193;
    public static final int STR_195 = 194;
    public static final int STR_196 = 195;
    public static final int STR_197 = 196;
    public static final int STR_198 = 197;
    public static final int STR_199 = 198;
    public static final int STR_200 = 199;
    public static final int STR_201 = 200;
    public static final int STR_202 = 201;
    public static final int STR_203 = 202;
    public static final int STR_204 = 203;
    public static final int STR_205 = 204;
    public static final int STR_206 = 205;
    public static final int STR_207 = 206;
    public static final int STR_208 = 207;
    public static final int STR_209 = 208;
    public static final int STR_210 = 209;
    public static final int STR_211 = 210;
    public static final int STR_212 = 211;
    public static final int STR_213 = 212;
    public static final int STR_214 = 213;
    public static final int STR_215 = 214;
    public static final int STR_216 = 215;
    public static final int STR_217 = 216;
    public static final int STR_218 = 217;
    public static final int STR_219 = 218;
    public static final int STR_220 = 219;
    public static final int STR_221 = 220;
    public static final int STR_222 = 221;
    public static final int STR_223 = 222;
    public static final int STR_224 = 223;
    public static final int STR_225 = 224;
    public static final int STR_226 = 225;
    public static final int STR_227 = 226;
    public static final int STR_228 = 227;
    public static final int STR_229 = 228;
    public static final int STR_230 = 229;
    public static final int STR_231 = 230;
    public static final int STR_232 = 231;
    public static final int STR_233 = 232;
    public static final int STR_234 = 233;
    public static final int STR_235 = 234;
    public static final int STR_236 = 235;
    public static final int STR_237 = 236;
    public static final int STR_238 = 237;
    public static final int STR_239 = 238;
    public static final int STR_240 = 239;
    public static final int STR_241 = 240;
    public static final int STR_242 = 241;
    public static final int STR_243 = 242;
    public static final int STR_244 = 243;
    public static final int STR_245 = 244;
    public static final int STR_246 = 245;
    public static final int STR_247 = 246;
    public static final int STR_248 = 247;
    public static final int STR_249 = 248;
    public static final int STR_250 = 249;
    public static final int STR_251 = 250;
    public static final int STR_252 = 251;
    public static final int STR_253 = 252;
    public static final int STR_254 = 253;
    public static final int STR_255 = 254;
    public static final int STR_256 = 255;
    public static final int STR_257 = 256;
    public static final int STR_258 = 257;
    public static final int STR_259 = 258;
    public static final int STR_260 = 259;
    public static final int STR_261 = 260;
    public static final int STR_262 = 261;
    public static final int STR_263 = 262;
    public static final int STR_264 = 263;
    public static final int STR_265 = 264;
    public static final int STR_266 = 265;
    public static final int STR_267 = 266;
    public static final int STR_268 = 267;
    public static final int STR_269 = 268;
    public static final int STR_270 = 269;
    public static final int STR_271 = 270;
    public static final int STR_272 = 271;
    public static final int STR_273 = 272;
    public static final int STR_274 = 273;
    public static final int STR_275 = 274;
    public static final int STR_276 = 275;
    public static final int STR_277 = 276;
    public static final int STR_278 = 277;
    public static final int STR_279 = 278;
    public static final int STR_280 = 279;
    public static final int STR_281 = 280;
    public static final int STR_282 = 281;
    public static final int STR_283 = 282;
    public static final int STR_284 = 283;
    public static final int STR_285 = 284;
    public static final int STR_286 = 285;
    public static final int STR_287 = 286;
    public static final int STR_288 = 287;
    public static final int STR_289 = 288;
    public static final int STR_290 = 289;
    public static final int STR_291 = 290;
    public static final int STR_292 = 291;
    public static final int STR_293 = 292;
    public static final int STR_294 = 293;
    public static final int STR_295 = 294;
    public static final int STR_296 = 295;
    public static final int STR_297 = 296;
    public static final int STR_298 = 297;
    public static final int STR_299 = 298;
    public static final int STR_300 = 299;
    public static final int STR_301 = 300;
    public static final int STR_302 = 301;
    public static final int STR_303 = 302;
    public static final int STR_304 = 303;
    public static final int STR_305 = 304;
    public static final int STR_306 = 305;
    public static final int STR_307 = 306;
    public static final int STR_308 = 307;
    public static final int STR_309 = 308;
    public static final int STR_310 = 309;
    public static final int STR_311 = 310;
    public static final int STR_312 = 311;
    public static final int STR_313 = 312;
    public static final int STR_314 = 313;
    public static final int STR_315 = 314;
    public static final int STR_316 = 315;
    public static final int STR_317 = 316;
    public static final int STR_318 = 317;
    public static final int STR_319 = 318;
    public static final int STR_320 = 319;
    public static final int STR_321 = 320;
    public static final int STR_322 = 321;
    public static final int STR_323 = 322;
    public static final int STR_324 = 323;
    public static final int STR_325 = 324;
    public static final int STR_326 = 325;
    public static final int STR_327 = 326;
    public static final int STR_328 = 327;
    public static final int STR_329 = 328;
    public static final int STR_330 = 329;
    public static final int STR_331 = 330;
    public static final int STR_332 = 331;
    public static final int STR_333 = 332;
    public static final int STR_334 = 333;
    public static final int STR_335 = 334;
    public static final int STR_336 = 335;
    public static final int STR_337 = 336;
    public static final int STR_338 = 337;
    public static final int STR_339 = 338;
    public static final int STR_340 = 339; /* 00:01000000 */
    public static final int STR_341 = 340; /* 00:02000000 */
    public static final int STR_342 = 341; /* 00:03000000 */
    public static final int STR_343 = 342; /* 00:04000000 */
    public static final int STR_344 = 343; /* 00:05000000 */
    public static final int STR_345 = 344; /* 00:06000000 */
    public static final int STR_346 = 345; /* 00:07000000 */
    public static final int STR_347 = 346; /* 00:08000000 */
    public static final int STR_348 = 347; /* 00:09000000 */
    public static final int STR_349 = 348; /* 00:10000000 */
    public static final int STR_350 = 349; /* 00:11000000 */
    public static final int STR_351 = 350; /* 00:12000000 */
    public static final int STR_352 = 351; /* 00:13000000 */
    public static final int STR_353 = 352; /* 00:14000000 */
    public static final int STR_354 = 353; /* 00:15000000 */
    public static final int STR_355 = 354; /* 00:16000000 */
    public static final int STR_356 = 355; /* 00:17000000 */
    public static final int STR_357 = 356; /* 00:18000000 */
    public static final int STR_358 = 357; /* 00:19000000 */
    public static final int STR_359 = 358; /* 00:20000000 */
    public static final int STR_360 = 359; /* 00:21000000 */
    public static final int STR_361 = 360; /* 00:22000000 */
    public static final int STR_362 = 361; /* 00:23000000 */
    public static final int STR_363 = 362; /* 00:24000000 */
    public static final int STR_364 = 363; /* アミティエの数 */

    /**
     * 364 follows STR_364 (363) directly, so the single-value string ids continue with no gap.
     */
    public static final int STR_AMITY = 364;

    /**
     * The values 365 to 378 are grouped into int arrays, so a caller can pick one string with a
     * second index. For example, STR_GET[2] is 373. Index 375 is here, between STR_GET's last
     * entry (374) and STR_TAIKEN_RULE (376).
     */
    public static final int[] STR_DIFF = { 375 };

    public static final int[] STR_LEVELSELECT = { 365, 366 };
    public static final int[] STR_OPTIOINCARD = { 367, 368 };
    /**
     * This pair is not consecutive: 369 sits next to the card and background groups, while 377
     * comes after the two single rule strings, 376 and 378.
     */
    public static final int[] STR_OPTIOINHOME = { 369, 377 };
    public static final int[] STR_OPTIOINBG = { 370 };
    public static final int[] STR_GET = { 371, 372, 373, 374 };
    /**
     * 376 and 378 surround 377, the second entry of STR_OPTIOINHOME, so the three ids between 376
     * and 378 belong to two different groups.
     */
    public static final int STR_TAIKEN_RULE = 376; // 遊び方
    public static final int STR_GOOGLE_TAIKEN_RULE = 378; // グローバル向けの遊び方

    public static final int PUYO_SEGA = 4; /* セガのぷよ */

    public static final int DOCOMO = 1; /* docomo向き */
    public static final int AU = 2;
    public static final int GOOGLE = 3; /* それ以外 */

    /**
     * Touch event types 0 to 2 are separate codes, not bit flags.
     */
    public static final int TYPE_TOUCH = 0;
    public static final int TYPE_TOUCH_OUT = 1;
    public static final int TYPE_TOUCH_MOVE = 2;

    public static final int TYPE_TOUCH_SWIPE_NONE = 0;
    public static final int TYPE_TOUCH_SWIPE_LEFT = 1;
    public static final int TYPE_TOUCH_SWIPE_RIGHT = 2;
    public static final int TYPE_TOUCH_SWIPE_UP = 3;
    public static final int TYPE_TOUCH_SWIPE_DOWN = 4;
    /**
     * The swipe values are plain codes, not bits. HORIZONTAL (5) and VERTICAL (6) cannot be built
     * by OR-ing the single directions: LEFT | RIGHT is 1 | 2 = 3, which is the value of UP.
     */
    public static final int TYPE_TOUCH_SWIPE_HORIZONTAL = 5; // 左右
    public static final int TYPE_TOUCH_SWIPE_VERTICAL = 6; // 上下

    /**
     * These are indices 0 to 3 in an array of length TIME_MAX, ordered count, hours, minutes,
     * seconds. The GM_DATA_ indices below use a different order, with minutes at 1 and hours at 3,
     * so the two sets cannot be used in place of each other.
     */
    public static final int TIME_CNT = 0;
    public static final int TIME_HOU = 1;
    public static final int TIME_MIN = 2;
    public static final int TIME_SEC = 3;
    public static final int TIME_MAX = 4;

    /**
     * Across this file the GM_ state codes run from 0 to 19 without repeats. Each INIT value is
     * even and its PLAY value is INIT + 1 (LOAD 0/1, TITLE 2/3, HELP 4/5 and so on up to RANK
     * 18/19). ERROR 16 and NINSYO 17 have no pair. A new pair should take the next free even
     * number, 20 and 21.
     */
    public static final int GM_HELP_INIT = 4;
    public static final int GM_HELP_PLAY = 5;
    public static final int GM_OPTION_INIT = 6;
    public static final int GM_OPTION_PLAY = 7;
    public static final int GM_RECORD_INIT = 8;
    public static final int GM_RECORD_PLAY = 9;
    public static final int GM_CHALLENGE_INIT = 10;
    public static final int GM_CHALLENGE_PLAY = 11;
    public static final int GM_NORMAL_INIT = 12;
    public static final int GM_NORMAL_PLAY = 13;

    /**
     * Count is at 0, minutes at 1, seconds at 2 and hours at 3, with GM_DATA_MAX 4 as the array
     * length.
     */
    public static final int GM_DATA_CNT = 0;
    public static final int GM_DATA_MIN = 1;
    public static final int GM_DATA_SEC = 2;
    public static final int GM_DATA_HOUR = 3;
    public static final int GM_DATA_MAX = 4;

    /**
     * The option codes 0 to 2 are consecutive, so they can index an array of three entries.
     */
    public static final int OPTION_NORMAL_SETTING = 0; /* 通常オプション */
    public static final int OPTION_NORMAL_CARD = 1; /* カードのデザイン */
    public static final int OPTION_NORMAL_BG = 2; /* 背景のデザイン */

    public static final int RRES_STATE = 0; /* システムステータス中央データ */
                                            /* ヘッダ範囲 */
    public static final int RRES_SYSYY = 1; /* システム年データ */
    public static final int RRES_SYSMM = 2; /* システム月データ */
    public static final int RRES_SYSDD = 3; /* システム日データ */
    public static final int RRES_DATA1 = 4; /* オープニングBGM選択0～3またはランダム */
    public static final int RRES_DATA2 = 5; /* BGM選択 0～3またはランダム */
    public static final int RRES_DATA3 = 6; /* 属性データ */
    public static final int RRES_DATA4 = 7; /* 属性データ */
    /**
     * For every n from 1 to 31, RRES_DATAn equals n + 3. For example, RRES_DATA10 is 13. Together
     * with RRES_STATE and the three system date slots, the RRES_ indices fill 0 to 34 without
     * gaps.
     */
    public static final int RRES_DATA5 = 8;
    public static final int RRES_DATA6 = 9;
    public static final int RRES_DATA7 = 10;
    public static final int RRES_DATA8 = 11;
    public static final int RRES_DATA9 = 12;
    public static final int RRES_DATA10 = 13;
    public static final int RRES_DATA11 = 14;
    public static final int RRES_DATA12 = 15;
    public static final int RRES_DATA13 = 16;
    public static final int RRES_DATA14 = 17;
    public static final int RRES_DATA15 = 18;
    public static final int RRES_DATA16 = 19;
    public static final int RRES_DATA17 = 20;
    public static final int RRES_DATA18 = 21;
    public static final int RRES_DATA19 = 22;
    public static final int RRES_DATA20 = 23;
    public static final int RRES_DATA21 = 24;
    public static final int RRES_DATA22 = 25;
    public static final int RRES_DATA23 = 26;
    public static final int RRES_DATA24 = 27;
    public static final int RRES_DATA25 = 28;
    public static final int RRES_DATA26 = 29;
    public static final int RRES_DATA27 = 30;
    public static final int RRES_DATA28 = 31;
    public static final int RRES_DATA29 = 32;
    public static final int RRES_DATA30 = 33;
    public static final int RRES_DATA31 = 34;
    /**
     * Evaluates to 35, the number of slots from 0 to 34. A new RRES_ entry must be placed after
     * RRES_DATA31 and this line changed to use it.
     */
    public static final int RRES_MAX = RRES_DATA31 + 1;

    /**
     * From 25 to 177, these offsets go up in steps of 4 (25, 29, 33, …). Each value therefore has
     * four slots before the next name begins, and a value wider than four slots would run into its
     * neighbour. Offset 29 is SP_APP_START at the end of the file. Source order is not numeric: 37
     * is declared before 33.
     */
    public static final int SP_ALL_TIME = 25; /* 総プレイ時間保存(秒単位) */
    public static final int SP_ALL_KUMI = 37; /* コンビの数 */
    public static final int SP_ALL_VANISH = 33; /* ぷよを消した総数 */
    public static final int SP_MAX_CHAIN = 41;
    public static final int SP_ALL_CHAIN = 45;
    public static final int SP_GIVEUP = 49;
    public static final int SP_ENDSTAGE = 53;

    public static final int SP_ALL_HANDNUM = 57; /* 手数の合計 */
    public static final int SP_ALL_HISCORE = 61; /* 最高スコア */
    public static final int SP_ALL_MEDAL = 65; /* 獲得メダ */
    /**
     * The challenge offsets 165, 169 (SP_CHA_SCORE, declared further down), 173 and 177 continue
     * the 4-step series directly after SP_LV3_NOWCLEAR at 161. Between them, all 39 offsets from
     * 25 to 177 have names.
     */
    public static final int SP_CHA_HANDNUM = 165; /* 手数の合計 */
    public static final int SP_CHA_MEDAL = 173; /* 獲得メダ */
    public static final int SP_CHA_TIME = 177;

    /**
     * Offsets 1000 to 1003 are one apart, while 1003, 1007 and 1011 are four apart, so 1004–1006
     * and 1008–1010 have no name. The entries are not declared in numeric order: SP_SAVE_PUYO
     * (1011) and SP_SAVE_YAMA (1012) come after SP_SAVE_SYUKAI (1014).
     */
    public static final int SP_SAVE_FLAG = 1000; /* 中断保存フラグ */
    public static final int SP_SAVE_MODE = 1001; /* 中断保存ゲームモード */
    public static final int SP_SAVE_LEVEL = 1002; /* 中断保存レベル */
    public static final int SP_SAVE_TIME = 1003;
    public static final int SP_SAVE_SCORE = 1007; /* 現在スコア */
    public static final int SP_SAVE_TEKAZU = 1013; /* 総手数 */
    public static final int SP_SAVE_SYUKAI = 1014; /* 何周目の大陸か */
    public static final int SP_SAVE_PUYO = 1011;
    public static final int SP_SAVE_YAMA = 1012;
    public static final int SP_SAVE_CARD = 1015; /*
												 * モンスターカードのカードナンバ
												 * ー
												 */

    public static final int SP_LV1_PLAY_NUM = 69; /* LV1プレイ回数 */
    public static final int SP_LV1_TIME = 73; /* 総プレイ時間保存(秒単位) */
    public static final int SP_LV1_HISCORE = 77; /* 最高スコア */
    public static final int SP_LV1_CLEARNUM = 81; /* ステージクリア回数 */
    public static final int SP_LV1_CLEARPAR = 85; /* クリア率(100倍の値) */
    public static final int SP_LV1_CLEAR_LEN = 89; /* クリア時間の短さ */
    public static final int SP_LV1_MISS_LEN = 93; /* ミス時間の短さ */
    public static final int SP_LV1_NOWCLEAR = 97; /* 現在クリア数 */

    /**
     * Each level block has eight fields, four apart, in the same order, so it spans 32 slots. An
     * LV2 offset is the matching LV1 offset + 32, and an LV3 offset is LV1 + 64. For example,
     * SP_LV3_HISCORE = 77 + 64 = 141.
     */
    public static final int SP_LV2_PLAY_NUM = 101; /* LV2プレイ回数 */
    public static final int SP_LV2_TIME = 105; /* 総プレイ時間保存(秒単位) */
    public static final int SP_LV2_HISCORE = 109; /* 最高スコア */
    public static final int SP_LV2_CLEARNUM = 113; /* ステージクリア回数 */
    public static final int SP_LV2_CLEARPAR = 117; /* クリア率(100倍の値) */
    public static final int SP_LV2_CLEAR_LEN = 121; /* クリア時間の短さ */
    public static final int SP_LV2_MISS_LEN = 125; /* ミス時間の短さ */
    public static final int SP_LV2_NOWCLEAR = 129; /* 現在クリア数 */

    public static final int SP_LV3_PLAY_NUM = 133; /* LV3プレイ回数 */
    public static final int SP_LV3_TIME = 137; /* 総プレイ時間保存(秒単位) */
    public static final int SP_LV3_HISCORE = 141; /* 最高スコア */
    public static final int SP_LV3_CLEARNUM = 145; /* ステージクリア回数 */
    public static final int SP_LV3_CLEARPAR = 149; /* クリア率(100倍の値) */
    public static final int SP_LV3_CLEAR_LEN = 153; /* クリア時間の短さ */
    public static final int SP_LV3_MISS_LEN = 157; /* ミス時間の短さ */
    public static final int SP_LV3_NOWCLEAR = 161; /* 現在クリア数 */

    /* システムＳＰデータ */
    public static final int SP_INITLOAD = 0; /* 初回ロードフラグ */
    /**
     * The system offsets are 0, 4, 5 and 6, declared out of numeric order. Offsets 1 to 3 have no
     * name here.
     */
    public static final int SP_ATTDATA = 6; /* 属性データ */
    public static final int SP_SOUND = 4; /* サウンド設定 */
    public static final int SP_VIB = 5; /* バイブ設定 */

    public static final int CARD_NONE = 0;

    /**
     * The four 13-card groups run S 1–13, C 14–26, H 27–39 and D 40–52. Within a group, A is 1,
     * number cards keep their number, and J, Q, K are 11, 12, 13. So for an id from 1 to 52, (id −
     * 1) / 13 gives the group in S, C, H, D order and (id − 1) % 13 + 1 gives the rank. For
     * example, CARD_H_7 = 33 gives group 32 / 13 = 2 and rank 32 % 13 + 1 = 7.
     */
    public static final int CARD_S_A = 1;
    public static final int CARD_S_2 = 2;
    public static final int CARD_S_3 = 3;
    public static final int CARD_S_4 = 4;
    public static final int CARD_S_5 = 5;
    public static final int CARD_S_6 = 6;
    public static final int CARD_S_7 = 7;
    public static final int CARD_S_8 = 8;
    public static final int CARD_S_9 = 9;
    public static final int CARD_S_10 = 10;
    public static final int CARD_S_J = 11;
    public static final int CARD_S_Q = 12;
    public static final int CARD_S_K = 13;

    public static final int CARD_C_A = 14;
    public static final int CARD_C_2 = 15;
    public static final int CARD_C_3 = 16;
    public static final int CARD_C_4 = 17;
    public static final int CARD_C_5 = 18;
    public static final int CARD_C_6 = 19;
    public static final int CARD_C_7 = 20;
    public static final int CARD_C_8 = 21;
    public static final int CARD_C_9 = 22;
    public static final int CARD_C_10 = 23;
    public static final int CARD_C_J = 24;
    public static final int CARD_C_Q = 25;
    public static final int CARD_C_K = 26;

    public static final int CARD_H_A = 27;
    public static final int CARD_H_2 = 28;
    public static final int CARD_H_3 = 29;
    public static final int CARD_H_4 = 30;
    public static final int CARD_H_5 = 31;
    public static final int CARD_H_6 = 32;
    public static final int CARD_H_7 = 33;
    public static final int CARD_H_8 = 34;
    public static final int CARD_H_9 = 35;
    public static final int CARD_H_10 = 36;
    public static final int CARD_H_J = 37;
    public static final int CARD_H_Q = 38;
    public static final int CARD_H_K = 39;

    public static final int CARD_D_A = 40;
    public static final int CARD_D_2 = 41;
    public static final int CARD_D_3 = 42;
    public static final int CARD_D_4 = 43;
    public static final int CARD_D_5 = 44;
    public static final int CARD_D_6 = 45;
    public static final int CARD_D_7 = 46;
    public static final int CARD_D_8 = 47;
    public static final int CARD_D_9 = 48;
    public static final int CARD_D_10 = 49;
    public static final int CARD_D_J = 50;
    public static final int CARD_D_Q = 51;
    public static final int CARD_D_K = 52;

    /**
     * The five puyo cards follow the 52 group cards with no gap, taking ids 53 to 57.
     */
    public static final int CARD_BLUE_PUYO = 53;
    public static final int CARD_GREEN_PUYO = 54;
    public static final int CARD_PURPLE_PUYO = 55;
    public static final int CARD_RED_PUYO = 56;
    public static final int CARD_YELLOW_PUYO = 57;

    /**
     * 53 equals CARD_BLUE_PUYO, so an id below it is CARD_NONE or a group card, and an id from 53
     * up is a puyo card. MAX_CARD_LENGTH equals CARD_YELLOW_PUYO, the highest id. Ids 0 to 57 make
     * 58 values.
     */
    public static final int NORMAL_CARD_LENGTH = 53;
    public static final int MAX_CARD_LENGTH = 57;

    /**
     * Both pairs below use 0 and 1, so each can also serve as an index into an array of two.
     */
    public static final int CARD_TYPE_BLACK = 0;
    public static final int CARD_TYPE_RED = 1;

    public static final int CARD_FACE_CLOSE = 0;
    public static final int CARD_FACE_OPEN = 1;

    /**
     * 0x1000 is 4096, larger than every other SP_ value in this file (the highest of those is
     * 1015).
     */
    public static final int SP_SYSTEM = 0x1000;

    public static final int GM_TITLE_INIT = 2;
    public static final int GM_TITLE_PLAY = 3;

    public static final int GM_LOAD_INIT = 0;
    public static final int GM_LOAD_PLAY = 1;

    public static final int GM_MAIN_INIT = 14;
    public static final int GM_MAIN_PLAY = 15;

    public static final int GM_ERROR_PLAY = 16;
    public static final int GM_NINSYO_PLAY = 17;

    public static final int GM_RANK_INIT = 18;
    public static final int GM_RANK_PLAY = 19;

    /**
     * Steps 0 to 10 are consecutive. The later steps are multiples of 10 from 20 to 90, so none of
     * them equals any value from 0 to 10. A new step must not reuse one of these numbers.
     */
    public static final int STEP_READY = 0;
    public static final int STEP_FIRST_CARD = 1;
    public static final int STEP_SECOND_CARD = 2;
    public static final int STEP_AUTO_CARD = 3;
    public static final int STEP_CLEAR = 4;
    public static final int STEP_GAMEOVER = 5;
    public static final int STEP_OPTION = 6;
    public static final int STEP_SAVE = 7;
    public static final int STEP_GIVEUP = 8;
    public static final int STEP_PUYOVANISH_FINISH = 9;
    public static final int STEP_PUYOVANISH_BASE = 10;

    public static final int STEP_SAVE_END = 20;
    public static final int STEP_CLEAR_GET = 30;
    public static final int STEP_GAMEOVER_AN = 40;
    public static final int STEP_CLEAR_TAIKEN = 50;
    public static final int STEP_GAMEOVER_TAIKEN = 60;
    public static final int STEP_GIVEUP_TAIKEN = 70;
    public static final int STEP_READY_TAIKEN = 80;
    public static final int STEP_CLEAR_REVIEW = 90;

    /**
     * Three card designs and three background designs, so valid design indices are 0 to 2 if
     * counted from zero.
     */
    public static final int MAX_CARD_DESIGN_COUNT = 3;
    public static final int MAX_BG_DESIGN_COUNT = 3;

    public static final int SP_CHA_SCORE = 169;

    /**
     * CURSOR_KUMI has the same value (2) as CURSOR_SECOND_MODE, and CURSOR_MAIN has the same value
     * (3) as CURSOR_SECOND_NUM. Comparing a cursor value can therefore not tell the names in each
     * pair apart. All four fit below CURSOR_MAX (4).
     */
    public static final int CURSOR_FIRST_MODE = 0;
    public static final int CURSOR_FIRST_NUM = 1;
    public static final int CURSOR_SECOND_MODE = 2;
    public static final int CURSOR_SECOND_NUM = 3;
    public static final int CURSOR_KUMI = 2;
    public static final int CURSOR_MAIN = 3;
    public static final int CURSOR_MAX = 4;
    public static final int CURSOR_YAMA_CLOSE = 0;
    public static final int CURSOR_YAMA_OPEN = 1;

    /**
     * BGM ids 0 to 7 are consecutive, and SND_BGM_MAX (8) is their count. SND_SE_MAX (9) is a
     * separate count with no named ids in this file.
     */
    public static final int SND_BGM_TITLE = 0;
    public static final int SND_BGM_MENU = 1;
    public static final int SND_BGM_GAME1 = 2;
    public static final int SND_BGM_GAME2 = 3;
    public static final int SND_BGM_GAME3 = 4;
    public static final int SND_BGM_GAME4 = 5;
    public static final int SND_BGM_CLEAR = 6;
    public static final int SND_BGM_LOST = 7;
    public static final int SND_BGM_MAX = 8;
    public static final int SND_SE_MAX = 9;

    /**
     * A double, so multiplying an int by it gives a double that must be cast back for int pixel
     * maths. For example, 100 × 0.8 = 80.0, and (int)(75 × 0.8) = 60.
     */
    public static final double IMG_TOUCH_EFFECT_OFFSET = 0.8;

    /**
     * ST_ values are consecutive indices from 0 to 17, each a single slot in an int array of
     * length ST_MAX. A new slot needs the next number, 18, and ST_MAX raised to 19.
     */
    public static final int ST_NOWSTATE = 0;
    public static final int ST_BACKSTATE = 1;
    public static final int ST_SUBSTATE = 2; // サブのステータス
    public static final int ST_BACKSUBSTATE = 3;
    public static final int ST_COUNT = 4; // フレームカウント格納

    public static final int ST_ANCOUNT = 5; // アニメーションカウント格納
    public static final int ST_ETCCOUNT = 6; // 画面効果カウントを格納
    public static final int ST_SELECT = 7; // セレクトステータス+
    public static final int ST_SELECT1 = 8;
    public static final int ST_SELECT2 = 9; // ゲーム内の選択したキー。
    public static final int ST_SELECT3 = 10; // ゲーム内の選択したキー。
    public static final int ST_NORMALLEVEL = 11;
    public static final int ST_NORMALPUYO = 12;
    public static final int ST_NORMALFUDA = 13;
    public static final int ST_CHALLENGE_NO = 14;
    public static final int ST_STEP = 15;
    public static final int ST_SCORE = 16;
    public static final int ST_BACK_GAME_STEP = 17;

    public static final int ST_MAX = 18; // 全シーン共通の最大数

    /**
     * Title sub-selections are numbered 0 to 5 with no gaps.
     */
    public static final int SUB_TITLE_NORMAL = 0;
    public static final int SUB_TITLE_CHALLENGE = 1;
    public static final int SUB_TITLE_OPTION = 2;
    public static final int SUB_TITLE_HELP = 3;
    public static final int SUB_TITLE_RANK = 4;
    public static final int SUB_TITLE_CONTINUE = 5;

    /**
     * 29 fills the slot between SP_ALL_TIME (25) and SP_ALL_VANISH (33), keeping the 4-step series
     * from 25 to 177 complete.
     */
    public static final int SP_APP_START = 29;

}
