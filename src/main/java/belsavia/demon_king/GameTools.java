/*
 * Static toolkit shared by the game's drawing code: integer math (sine and cosine from a table
 * scaled by 65536, a bitwise square root, the angle of a vector), hit tests, random numbers and
 * motion paths (parabola, even steps, spiral). It keeps a lazily filled cache of decoded images.
 * Each IMG_ constant is a position in FILESNAME and in that cache, and every draw-by-index method
 * calls createImage first, so callers never load images themselves. The main drawImage overload
 * handles anchor flags and the eight transform codes; the timer, number and drawRoleFrame methods
 * call it with regions cut from sprite sheets. Many methods write into shared static scratch
 * objects (matrices, rectangles), and drawRoundRect2 needs at least one constructed instance,
 * because its rectangle is created in the constructor.
 */
package belsavia.demon_king;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.SurfaceView;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Abstract SurfaceView whose members are nearly all static, so subclasses and other classes call
 * them without an instance; only the constructor touches instance setup.
 */
public abstract class GameTools extends SurfaceView {
    /**
     * Frame delay in milliseconds. getFrame and getFramesPerSecond divide by it, so 20 means 1000
     * / 20 = 50 frames per second. It is mutable, and a value of zero would make those divisions
     * throw ArithmeticException.
     */
    public static int sleepTime = 20;
    /**
     * Anchor flags are single bits so they can be OR-ed together. drawImage and drawString test
     * RIGHT before HCENTER and BOTTOM before VCENTER. LEFT and TOP add no offset, so x,y is the
     * top-left corner when neither horizontal nor vertical centering or right/bottom bits are set.
     */
    public final static int LEFT = 1 << 2;
    public static final int RIGHT = 1 << 3;
    public static final int TOP = 1 << 4;
    public static final int BOTTOM = 1 << 5;
    public static final int HCENTER = 1 << 0;
    public static final int VCENTER = 1 << 1;
    /**
     * Ready-made combinations, e.g. QY_HV = 1 | 2 = 3 centers both ways and QY_RB = 8 | 32 = 40
     * puts the image's bottom-right corner at x,y.
     */
    public static final int QY_HV = HCENTER | VCENTER;
    public static final int QY_LV = LEFT | VCENTER;
    public static final int QY_RV = RIGHT | VCENTER;
    public static final int QY_TH = TOP | HCENTER;
    public static final int QY_BH = BOTTOM | HCENTER;
    public static final int QY_RT = TOP | RIGHT;
    public static final int QY_RB = RIGHT | BOTTOM;
    /**
     * drawTranImg also compares its mode argument for equality with QY_TOP; any other value there
     * centers the rotated bitmap on x,y.
     */
    public static final int QY_TOP = TOP | LEFT;
    public static final int QY_BOTTOM = BOTTOM | LEFT;

    /**
     * 屏幕宽度
     */
    static final int SCREEN_WIDTH = 854;
    /**
     * 屏幕高度
     */
    static final int SCREEN_HEIGHT = 480;

    /**
     * Transform codes 0 to 7 consumed by the switch in drawImage; drawRoleFrame maps each to its
     * left-right mirror when a sprite faces the other way.
     */
    public static final byte QY_TRANS = 0;
    public static final byte QY_270 = 1;
    public static final byte QY_180 = 2;
    public static final byte QY_90 = 3;
    public static final byte QY_HORIZONTAL = 4;
    public static final byte QY_VERTICAL = 5;
    public static final byte QY_MIRROR90 = 6;
    public static final byte QY_MIRROR270 = 7;

    /**
     * Besides passing the context to SurfaceView, it creates the static dstRectF used by
     * drawRoundRect2; that field stays null until some instance is built, and every new instance
     * replaces it.
     */
    public GameTools(Context context) {
        super(context);
        dstRectF = new RectF();
    }

    /**
     * 获取int数据类型的绝对值
     *
     * @param src 数
     * @return 该值的绝对值
     */
    public static int qy_absInt(int src) {
        // Zero takes the negating branch and stays 0, so both branches agree on it.
        if (src <= 0)
            return -src;
        else
            return src;
    }

    /**
     * 取两个int参数中较大的数来返回
     *
     * @param src  数
     * @param dest 数
     * @return 最大的数
     */
    public static int qy_MaxInt_Two(int src, int dest) {
        // On a tie dest is returned, which equals src anyway.
        return src <= dest ? dest : src;
    }

    /**
     * 取三个int参数中较大的树来返回
     *
     * @param a 数
     * @param b 数
     * @param c 数
     * @return 最大的数
     */
    public static int qy_MaxInt_Three(int a, int b, int c) {
        int max;
        // Nested comparisons pick the largest; e.g. (5, 3, 7): a > b, but a > c fails and b > c
        // fails, so c = 7 wins.
        if (a > b) {
            if (a > c)
                max = a;
            else if (b > c)
                max = b;
            else
                max = c;
        } else if (b > c)
            max = b;
        else
            max = c;
        return max;
    }

    /**
     * 取两个int参数中较小的数来返回
     *
     * @param a 数
     * @param b 数
     * @return 最小的数
     */
    public static int qy_MinInt_Two(int a, int b) {
        return a <= b ? a : b;
    }

    /**
     * 取三个int参数中较小的树来返回
     *
     * @param a 数
     * @param b 数
     * @param c 数
     * @return 最小的数
     */
    public static int qy_MinInt_Three(int a, int b, int c) {
        int min;
        // Mirror of the max logic; e.g. (4, 2, 1): a < b fails, then b < c fails, so c = 1 is
        // returned.
        if (a < b) {
            if (a < c) {
                min = a;
            } else if (b < c) {
                min = b;
            } else {
                min = c;
            }
        } else if (b < c) {
            min = b;
        } else {
            min = c;
        }
        return min;
    }

    /**
     * <p>描述：(查表求正弦值, 结果放大65536倍)</p>
     *
     * @param angle 角度
     * @return 放大65536倍的正弦值
     */
    public static int sineTimes65536(int angle) {
        // Adding 3600 before % keeps angles down to -3600 non-negative; e.g. -30 becomes 3570 %
        // 360 = 330, which hits the last branch and returns -SIN[30] = -32767. Each branch folds
        // the angle into 0..90 using the symmetry of sine.
        angle = (angle + 3600) % 360;
        if (angle <= 90)
            return SIN[angle];
        else if (angle <= 180)
            return SIN[180 - angle];
        else if (angle <= 270)
            return -SIN[angle - 180];
        else
            return -SIN[360 - angle];
    }

    /**
     * <p>描述：(查表求余弦值, 结果放大65536倍)</p>
     *
     * @param angle 角度
     * @return 放大65536倍的余弦值
     */
    public static int cosineTimes65536(int angle) {
        // Uses cos(a) = sin(a + 90); above 270 it subtracts 270 instead, which is the same angle
        // modulo 360. Example: 300 gives sine(30) = 32767, and 0 gives sine(90) = 65536.
        angle = (angle + 3600) % 360;
        if (angle <= 270)
            return sineTimes65536(angle + 90);
        else
            return sineTimes65536(angle - 270);
    }

    /**
     * 计算两点间距
     *
     * @param x1 float 点的x
     * @param y1 float 点的y
     * @param x2 float 点的x
     * @param y2 float 点的y
     * @return int 距离
     */
    public static int getTwoPointsDistance(float x1, float y1, float x2, float y2) {
        // The squared distance is truncated to int before the integer square root, so the result
        // is floored: (0,0) to (3,4) gives sqrt(25) = 5, and (0,0) to (1,1) gives sqrt(2) = 1.
        return sqrt((int) ((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2)));
    }

    /**
     * 获取角度
     *
     * @param dx int 点的x
     * @param dy int 点的y
     * @return int 角度范围在0~360度
     */
    public static int getAngle(int dx, int dy) {
        int iAngle = 0;

        // The zero vector returns 0 rather than reaching the division below.
        if (dx == 0 && dy == 0)
            return 0;
        // Vertical vectors are settled here, since the table search below works from a sine ratio;
        // positive dy gives 90, negative gives 270.
        if (dx == 0) {
            iAngle = dy > 0 ? 90 : 270;
            return iAngle;
        }

        if (sqrt(dx * dx + dy * dy) == 0)
            return 0;
        // sinA is sin(angle) times 65536 with the sign of dy; e.g. dx = 3, dy = 4 gives 65536 * 4
        // / 5 = 52428 after integer division.
        int sinA = (65536 * dy) / (sqrt(dx * dx + dy * dy));

        // The search works on the magnitude only; 52428 maps to 53 because SIN[53] = 52339 <=
        // 52428 < SIN[54] = 53019.
        iAngle = getIn90Angle(abs(sinA), 0);

        // The signs of dx and dy pick the quadrant: (3,4) stays 53, (3,-4) becomes 307, (-3,4)
        // becomes 127 and (-3,-4) becomes 233.
        if (dx > 0 && dy >= 0) {
            // 0~90度,角度不变
        } else if (dx > 0 && dy < 0) {
            iAngle = 360 - iAngle;
        } else if (dx < 0 && dy >= 0) {
            iAngle = 180 - iAngle;
        } else {
            iAngle = 180 + iAngle;
        }
        return iAngle;
    }

    /**
     * 计算角度
     *
     * @param c 数字
     * @param f 数字
     * @return 角度
     */
    public static int getIn90Angle(int c, int f) {
        // Recursive linear search upward from f for the first entry with SIN[f] <= c < SIN[f + 1];
        // getAngle starts at 0, so up to 90 nested calls. When the search runs past 89 it returns
        // 90, which covers c >= 65536. Example: c = 32767 returns 30.
        int tmp = f + 1;
        if ((tmp) > 90) {
            return 90;
        } else {
            if (c < SIN[f] || c >= SIN[tmp]) {
                return getIn90Angle(c, tmp);
            } else {
                return f;
            }
        }
    }

    /********************* 设置或读取每帧的时间 ************************/

    /**
     * <p>描述：(按时间计算动作帧数)</p>
     *
     * @param mSecond 时间秒
     * @return 动作帧数
     */
    public static int getFrame(float mSecond) {
        // The integer division happens first: 1000 / 20 = 50, then times 1.5 seconds gives 75
        // frames. A sleepTime that does not divide 1000, such as 30, truncates the rate to 33.
        return (int) ((1000 / GameTools.sleepTime) * mSecond);
    }

    /**
     * 返回固定的每帧延时
     *
     * @return int 每帧延时
     */
    public static int getSleepTime() {
        return sleepTime;
    }

    /**
     * <p>描述：(获取每秒帧数)</p>
     *
     * @param second 时间秒
     * @return 每秒播放帧数
     */
    public static int getFramesPerSecond(int second) {
        // Divides the argument by sleepTime: 1000 gives 50 when sleepTime is 20.
        return second / GameTools.sleepTime;
    }


    /********************************* 数学函数 *******************************/

    /**
     * @param value int
     * @return int   此方法取任意整型参数的绝对值
     */
    public static final int abs(int value) {
        return value < 0 ? -value : value;
    }

    /*
     * 0~90度的正弦表, 值放大65536倍
     */
    private static final int[] SIN = {
            0,   1143,  2287, 3429, 4571, 5711, 6850, 7986, 9120,
            10252, 11380, 12504, 13625, 14742, 15854, 16961, 18064, 19160, 20251,
            21336, 22414, 23486, 24550, 25606, 26655, 27696, 28729, 29752, 30767,
            31772, 32767, 33753, 34728, 35693, 36647, 37589, 38521, 39440, 40347,
            41243, 42125, 42995, 43852, 44695, 45525, 46340, 47142, 47929, 48702,
            49460, 50203, 50931, 51643, 52339, 53019, 53683, 54331, 54963, 55577,
            56175, 56755, 57319, 57864, 58393, 58903, 59395, 59870, 60326, 60763,
            61183, 61583, 61965, 62328, 62672, 62997, 63302, 63589, 63856, 64103,
            64331, 64540, 64729, 64898, 65047, 65176, 65286, 65376, 65446, 65496, 65526, 65536};

    /**
     * 此方法取任意整型参数的平方根(逐位求平方根)
     *
     * @param src int
     * @return int   此方法取任意整型参数的平方根
     */
    public static final int sqrt(int src) {
        // Bit-by-bit integer square root: square walks down the even powers of two from 1 << 20
        // and root collects result bits, giving floor(sqrt(src)) of at most 2047, exact for src
        // below 2^22 = 4194304. Trace for 25: only square = 16 fits at first (src 9, root 16),
        // then tmp 20 does not fit (root 8), then tmp 9 fits (src 0, root 5).
        int root = 0, square = 1 << 20;
        while (square != 0) {
            int tmp = root + square;
            // Halving root before the test aligns its bits with the next, smaller square.
            root >>= 1;
            if (tmp <= src) {
                src -= tmp;
                root += square;
            }
            square >>= 2;
        }
        return root;
    }

    /**
     * <p>描述：(判断一个点是否在长方形内)</p>
     *
     * @param pX 点x
     * @param pY 点y
     * @param x  长方形x
     * @param y  长方形y
     * @param w  长方形宽
     * @param h  长方形高
     * @return true 点在长方形内  false 点不在长方形内
     */
    public static boolean qy_pointHitRect(float pX, float pY, float x, float y, float w, float h) {
        // Edges count as inside: with x = 10 and w = 5, pX values 10 and 15 hit while 15.1 misses.
        // Negative width or height never hits; a zero-size rectangle hits only its exact point.
        return (w < 0 || h < 0) ? false : (pX < x || pX > x + w) ? false : (pY < y || pY > y + h) ? false : true;
    }

    /**
     * <p>描述：(判断两个长方形是否相交)</p>
     *
     * @param x1 长方形1的x
     * @param y1 长方形1的y
     * @param w1 长方形1的w
     * @param h1 长方形1的h
     * @param x2 长方形2的x
     * @param y2 长方形2的y
     * @param w2 长方形2的w
     * @param h2 长方形2的h
     * @return true 相交  false 不相交
     */
    public static boolean qy_rectHitRect(float x1, float y1, float w1, float h1, float x2, float y2, float w2, float h2) {
        // Rectangles with negative width or height never intersect anything.
        if (w1 < 0 || h1 < 0 || w2 < 0 || h2 < 0)
            return false;
        // Strict comparisons mean rectangles that only touch count as hitting, e.g. x1 = 0, w1 =
        // 10 and x2 = 10.
        if (x1 + w1 < x2 || x1 > x2 + w2 || y1 + h1 < y2 || y1 > y2 + h2)
            return false;
        return true;
    }

    public static void qy_setColor(Paint paint, int color) {
        // ORing in 0xff000000 forces the alpha byte to full, so a plain 0xRRGGBB color draws
        // opaque and any alpha passed in is overridden.
        color |= 0xff000000;
        paint.setColor(color);
    }

    /**
     * <p>描述：(画空长方形)</p>
     *
     * @param gs
     * @param color
     * @param x
     * @param y
     * @param w
     * @param h
     */
    public static void qy_drawRect(Canvas gs, Paint paint, int color, float x, float y, int w, int h) {
        // Color and stroke style stay set on the caller's paint after return, which later draws
        // with the same paint inherit.
        qy_setColor(paint, color);
        paint.setStyle(Paint.Style.STROKE);
        gs.drawRect(x, y, x + w, y + h, paint);
    }

    /**
     * <p>描述：(画填充长方形)</p>
     *
     * @param gs    画笔
     * @param color 色
     * @param x
     * @param y
     * @param w
     * @param h
     */
    public static void qy_fillRect(Canvas gs, Paint paint, int color, float x, float y, int w, int h) {
        qy_setColor(paint, color);
        // Same as qy_drawRect except the fill style, which also stays set on the paint.
        paint.setStyle(Paint.Style.FILL);
        gs.drawRect(x, y, x + w, y + h, paint);
    }

    /**
     * <p>描述：(画空圆)</p>
     *
     * @param gs    画笔
     * @param color 色
     * @param x     x
     * @param y     y
     * @param r     r
     */
    public static void qy_drawCircle(Canvas gs, Paint paint, int color, float x, float y, float r) {
        qy_setColor(paint, color);
        // Stroke-only circle centered on x,y with radius r; the paint keeps the stroke style
        // afterwards.
        paint.setStyle(Paint.Style.STROKE);
        gs.drawCircle(x, y, r, paint);
    }


    ////////////////////////////////////////////////////////////////////////////////

    /**
     * 文件名
     */
    public static final String[] FILESNAME = {"ar", "effect_01_00", "effect_01_01", "effect_01_02",
            "effect_01_03", "effect_01_04", "effect_02_00",
            "effect_02_01", "effect_02_02", "effect_03_00", "effect_03_01", "effect_03_02",
            "effect_03_03", "effect_03_04", "effect_04_00", "effect_04_01",
            "effect_04_02", "effect_05", "effect_05_00", "effect_05_01", "effect_05_02", "effect_05_03",
            "effect_05_04", "effect_05_05", "effect_05_06", "effect_05_07",
            "effect_05_08", "effect_06_00", "effect_06_01", "effect_06_02", "effect_06_03", "effect_06_04",
            "effect_06_05", "effect_06_06", "effect_07_01", "effect_07_02",
            "effect_07_03", "effect_07_04", "effect_07_05", "effect_07_06", "effect_08_01", "effect_08_02",
            "effect_08_03", "effect_08_04", "effect_08_05", "effect_09_00",
            "effect_09_01", "effect_09_02", "effect_09_03", "effect_09_04", "effect_10_00", "effect_10_01",
            "effect_10_02", "effect_11_00", "effect_11_01", "effect_11_02",
            "effect_11_03", "effect_11_04", "effect_12_00", "effect_12_01", "effect_12_02", "effect_12_03",
            "effect_13_00", "effect_13_01", "effect_13_02", "effect_13_03",
            "effect_13_04", "effect_14_00", "effect_14_01", "effect_14_02", "effect_14_03", "effect_14_04",
            "effect_14_05", "effect_14_06", "effect_14_07", "effect_14_08",
            "effect_14_09", "effect_14_10", "effect_14_11", "effect_14_12", "effect_14_13", "effect_14_14"
            , "effect_thedying00"

            , "health_00", "health_01", "help_01", "help_02", "help_03", "help_04", "help_05", "help_06",
            "help_07",
            "help_08", "hit", "item_00", "item_01", "item_02", "item_03", "loading_00", "loading_01",
            "map_01_01",
            "map_01_02", "map_01_03", "map_01_04", "map_01_05", "map_01_06", "map_02_01", "map_02_02",
            "map_02_03",
            "map_02_04", "map_02_05", "map_02_06", "map_02_07", "menu_01", "menu_02_01",
            "menu_02_02", "menu_02_03", "menu_03", "menu_04", "menu_05_01", "menu_05_02",
            "menu_05_03", "menu_05_04", "menu_05_05", "menu_06", "menu_name_01", "menu_name_02",
            "menu_name_03", "menu_name_04", "menu_name_05", "menu_name_06", "menu_name_07",
            "mh", "money", "number_00", "number_01",
            "number_02", "number_03", "number_04", "number_05",
            "open_01", "open_02", "open_03", "open_04",
            "rz_01", "rz_02", "rz_03", "rz_04", "rz_05", "rz_06",
            "rz_07", "rz_08", "rz_09", "rz_10", "rz_11", "rz_12",
            "s_01_00", "s_01_01", "s_01_02", "s_01_03", "s_01_04", "s_01_05", "s_01_06",
            "s_01_07", "s_01_08", "s_01_09", "s_01_10",
            "s_02_00", "s_02_01", "s_02_02", "s_02_03", "s_02_04", "s_02_05", "s_02_12",
            "s_02_13", "s_02_14",
            "s_03_00", "s_03_01", "s_03_02", "s_03_03", "s_03_04",
            "s_04_01", "s_04_02", "s_04_03", "s_04_04", "s_04_05", "s_04_06",
            "s_05_00", "s_05_01", "s_05_02", "s_05_03", "s_05_04",
            "s_05_05", "s_05_06", "s_05_07", "s_05_08", "s_05_09", "s_05_10",
            "s_05_11", "s_05_12", "s_05_13", "s_05_14", "s_05_15", "s_05_16", "s_05_17", "s_05_18", "s_05_19",
            "s_05_20", "s_05_21", "s_05_22", "s_06_00",
            "s_07_00", "s_07_01", "s_07_02", "s_07_03", "s_07_04", "s_07_05", "s_07_06", "s_07_07",
            "str_pause1",
            "ui_11", "ui_11_1",
            "ui_paly_dec03_01", "ui_paly_dec03_02", "ui_paly_dec03_03", "ui_paly_dec03_04",
            "ui_paly_dec03_05", "ui_paly_dec03_06", "ui_paly_dec03_07", "ui_paly_dec03_08",
            "ui_paly_dec04_01", "ui_paly_dec04_02", "ui_paly_dec04_03", "ui_paly_dec04_04",
            "ui_play_dec00", "ui_play_dec01", "ui_play_dec02", "ui_play_dec05", "ui_play_dec06",
            "ui_play_frame00", "ui_play_frame00_00", "ui_play_frame02", "ui_play_frame02_00",
            "ui_play_frame03", "ui_play_frame03_00", "ui_play_frame04", "ui_play_frame04_00",
            "ui_play_frame05", "ui_play_frame05_00", "ui_play_frame06", "ui_play_frame06_00",
            "ui_shoppingbuy_00", "ui_shoppingbuy_01", "ui_shoppingbuy_02", "ui_shoppingbuy_03",
            "ui_shoppingbuy_04",
            "ui_shoppingfail_00", "ui_shoppingfail_01", "ui_shoppingfail_02", "ui_shoppingfail_03",
            "ui_shoppingfail_04", "ui_shoppingfail_05",
            "ui_shoppingmall_bar01", "ui_shoppingmall_bar02", "ui_shoppingmall_bar03",
            "ui_shoppingmall_bar04", "ui_shoppingmall_bar05", "ui_shoppingmall_bar06", "ui_shoppingmall_bar07",
            "go_01",
            "item_00_00", "item_00_01", "item_00_02", "item_00_03",
            "item_01_00", "item_01_01", "item_01_02", "item_01_03",
            "item_02_00", "item_02_01", "item_02_02", "item_02_03",
            "item_03_00", "item_03_01", "item_03_02", "item_03_03",
            "map_01_06_00", "map_01_06_01", "map_01_06_02", "map_01_06_03",
            "s_03_05", "s_03_06",
            "s_04_07", "s_04_08", "s_04_09", "s_04_10", "s_04_11", "s_04_12", "s_04_13", "s_04_14",
            "s_04_15", "s_04_16", "s_04_17", "s_04_18",
            "effect_06_07", "effect_06_08",
            "s_04_19", "s_04_20", "s_04_21", "s_04_22",
            "shadow_01", "shadow_02", "shadow_03", "number_06", "map_01_16", "font_00_01",
            "more_game", "more_gold"
    };
    /**
     * 已加载的图片
     */
    static Bitmap[] bitmap = new Bitmap[FILESNAME.length];
    /**
     * 图集图片
     */
    public static final byte IMG_AR = 0;
    /**
     * Each IMG_ value is an index into FILESNAME and bitmap, e.g. IMG_EFFECT_01_00 = 1 selects
     * "effect_01_00", and createImage loads that slot.
     */
    public static final byte IMG_EFFECT_01_00 = 1;
    public static final byte IMG_EFFECT_01_01 = 2;
    public static final byte IMG_EFFECT_01_02 = 3;
    public static final byte IMG_EFFECT_01_03 = 4;
    public static final byte IMG_EFFECT_01_04 = 5;
    public static final byte IMG_EFFECT_02_00 = 6;
    public static final byte IMG_EFFECT_02_01 = 7;
    public static final byte IMG_EFFECT_02_02 = 8;
    public static final byte IMG_EFFECT_03_00 = 9;
    public static final byte IMG_EFFECT_03_01 = 10;
    public static final byte IMG_EFFECT_03_02 = 11;
    public static final byte IMG_EFFECT_03_03 = 12;
    public static final byte IMG_EFFECT_03_04 = 13;
    public static final byte IMG_EFFECT_04_00 = 14;
    public static final byte IMG_EFFECT_04_01 = 15;
    public static final byte IMG_EFFECT_04_02 = 16;
    public static final byte IMG_EFFECT_05 = 17;
    public static final byte IMG_EFFECT_05_00 = 18;
    public static final byte IMG_EFFECT_05_01 = 19;
    public static final byte IMG_EFFECT_05_02 = 20;
    public static final byte IMG_EFFECT_05_03 = 21;
    public static final byte IMG_EFFECT_05_04 = 22;
    public static final byte IMG_EFFECT_05_05 = 23;
    public static final byte IMG_EFFECT_05_06 = 24;
    public static final byte IMG_EFFECT_05_07 = 25;
    public static final byte IMG_EFFECT_05_08 = 26;
    public static final byte IMG_EFFECT_06_00 = 27;
    public static final byte IMG_EFFECT_06_01 = 28;
    public static final byte IMG_EFFECT_06_02 = 29;
    public static final byte IMG_EFFECT_06_03 = 30;
    public static final byte IMG_EFFECT_06_04 = 31;
    public static final byte IMG_EFFECT_06_05 = 32;
    public static final byte IMG_EFFECT_06_06 = 33;
    /**
     * 304 and 305 point at "effect_06_07" and "effect_06_08", which sit after the s_04 entries
     * near the end of FILESNAME, not beside effect_06_06 at 33.
     */
    public static final short IMG_EFFECT_06_07 = 304;
    public static final short IMG_EFFECT_06_08 = 305;

    public static final byte IMG_EFFECT_07_01 = 34;
    public static final byte IMG_EFFECT_07_02 = 35;
    public static final byte IMG_EFFECT_07_03 = 36;
    public static final byte IMG_EFFECT_07_04 = 37;
    public static final byte IMG_EFFECT_07_05 = 38;
    public static final byte IMG_EFFECT_07_06 = 39;
    public static final byte IMG_EFFECT_08_01 = 40;
    public static final byte IMG_EFFECT_08_02 = 41;
    public static final byte IMG_EFFECT_08_03 = 42;
    public static final byte IMG_EFFECT_08_04 = 43;
    public static final byte IMG_EFFECT_08_05 = 44;
    public static final byte IMG_EFFECT_09_00 = 45;
    public static final byte IMG_EFFECT_09_01 = 46;
    public static final byte IMG_EFFECT_09_02 = 47;
    public static final byte IMG_EFFECT_09_03 = 48;
    public static final byte IMG_EFFECT_09_04 = 49;
    public static final byte IMG_EFFECT_10_00 = 50;
    public static final byte IMG_EFFECT_10_01 = 51;
    public static final byte IMG_EFFECT_10_02 = 52;
    public static final byte IMG_EFFECT_11_00 = 53;
    public static final byte IMG_EFFECT_11_01 = 54;
    public static final byte IMG_EFFECT_11_02 = 55;
    public static final byte IMG_EFFECT_11_03 = 56;
    public static final byte IMG_EFFECT_11_04 = 57;
    public static final byte IMG_EFFECT_12_00 = 58;
    public static final byte IMG_EFFECT_12_01 = 59;
    public static final byte IMG_EFFECT_12_02 = 60;
    public static final byte IMG_EFFECT_12_03 = 61;
    public static final byte IMG_EFFECT_13_00 = 62;
    public static final byte IMG_EFFECT_13_01 = 63;
    public static final byte IMG_EFFECT_13_02 = 64;
    public static final byte IMG_EFFECT_13_03 = 65;
    public static final byte IMG_EFFECT_13_04 = 66;
    public static final byte IMG_EFFECT_14_00 = 67;
    public static final byte IMG_EFFECT_14_01 = 68;
    public static final byte IMG_EFFECT_14_02 = 69;
    public static final byte IMG_EFFECT_14_03 = 70;
    public static final byte IMG_EFFECT_14_04 = 71;
    public static final byte IMG_EFFECT_14_05 = 72;
    public static final byte IMG_EFFECT_14_06 = 73;
    public static final byte IMG_EFFECT_14_07 = 74;
    public static final byte IMG_EFFECT_14_08 = 75;
    public static final byte IMG_EFFECT_14_09 = 76;
    public static final byte IMG_EFFECT_14_10 = 77;
    public static final byte IMG_EFFECT_14_11 = 78;
    public static final byte IMG_EFFECT_14_12 = 79;
    public static final byte IMG_EFFECT_14_13 = 80;
    public static final byte IMG_EFFECT_14_14 = 81;

    public static final byte IMG_EFFECT_THEDYING00 = 82;
    public static final byte IMG_HEALTH_00 = 83;
    public static final byte IMG_HEALTH_01 = 84;
    public static final byte IMG_HELP_01 = 85;
    public static final byte IMG_HELP_02 = 86;
    public static final byte IMG_HELP_03 = 87;
    public static final byte IMG_HELP_04 = 88;
    public static final byte IMG_HELP_05 = 89;
    public static final byte IMG_HELP_06 = 90;
    public static final byte IMG_HELP_07 = 91;
    public static final byte IMG_HELP_08 = 92;
    public static final byte IMG_HIT = 93;

    public static final byte IMG_ITEM_00 = 94;
    /**
     * The sub-item indexes 270 to 285 point at the names listed right after "go_01" (269), far
     * from IMG_ITEM_00 at 94.
     */
    public static final short IMG_ITEM_00_00 = 270;
    public static final short IMG_ITEM_00_01 = 271;
    public static final short IMG_ITEM_00_02 = 272;
    public static final short IMG_ITEM_00_03 = 273;

    public static final byte IMG_ITEM_01 = 95;
    public static final short IMG_ITEM_01_00 = 274;
    public static final short IMG_ITEM_01_01 = 275;
    public static final short IMG_ITEM_01_02 = 276;
    public static final short IMG_ITEM_01_03 = 277;

    public static final byte IMG_ITEM_02 = 96;
    public static final short IMG_ITEM_02_00 = 278;
    public static final short IMG_ITEM_02_01 = 279;
    public static final short IMG_ITEM_02_02 = 280;
    public static final short IMG_ITEM_02_03 = 281;

    public static final byte IMG_ITEM_03 = 97;
    public static final short IMG_ITEM_03_00 = 282;
    public static final short IMG_ITEM_03_01 = 283;
    public static final short IMG_ITEM_03_02 = 284;
    public static final short IMG_ITEM_03_03 = 285;

    public static final byte IMG_LOADING_00 = 98;
    public static final byte IMG_LOADING_01 = 99;
    public static final byte IMG_MAP_01_01 = 100;
    public static final byte IMG_MAP_01_02 = 101;
    public static final byte IMG_MAP_01_03 = 102;
    public static final byte IMG_MAP_01_04 = 103;
    public static final byte IMG_MAP_01_05 = 104;
    public static final byte IMG_MAP_01_06 = 105;
    /**
     * 286 to 289 select the map_01_06 sub-images appended after the item sub-images.
     */
    public static final short IMG_MAP_01_06_00 = 286;
    public static final short IMG_MAP_01_06_01 = 287;
    public static final short IMG_MAP_01_06_02 = 288;
    public static final short IMG_MAP_01_06_03 = 289;
    /**
     * 314 selects "map_01_16", listed between "number_06" and "font_00_01".
     */
    public static final short IMG_MAP_01_16 = 314;

    public static final byte IMG_MAP_02_01 = 106;
    public static final byte IMG_MAP_02_02 = 107;
    public static final byte IMG_MAP_02_03 = 108;
    public static final byte IMG_MAP_02_04 = 109;
    public static final byte IMG_MAP_02_05 = 110;
    public static final byte IMG_MAP_02_06 = 111;
    public static final byte IMG_MAP_02_07 = 112;
    public static final byte IMG_MENU_01 = 113;
    public static final byte IMG_MENU_02_01 = 114;
    public static final byte IMG_MENU_02_02 = 115;
    public static final byte IMG_MENU_02_03 = 116;
    public static final byte IMG_MENU_03 = 117;
    public static final byte IMG_MENU_04 = 118;
    public static final byte IMG_MENU_05_01 = 119;
    public static final byte IMG_MENU_05_02 = 120;
    public static final byte IMG_MENU_05_03 = 121;
    public static final byte IMG_MENU_05_04 = 122;
    public static final byte IMG_MENU_05_05 = 123;
    public static final byte IMG_MENU_06 = 124;
    public static final byte IMG_MENU_NAME_01 = 125;
    public static final byte IMG_MENU_NAME_02 = 126;
    public static final byte IMG_MENU_NAME_03 = 127;
    /**
     * Values from 128 up exceed the byte range (maximum 127), which is why the declared type
     * switches to short from here.
     */
    public static final short IMG_MENU_NAME_04 = 128;
    public static final short IMG_MENU_NAME_05 = 129;
    public static final short IMG_MENU_NAME_06 = 130;
    public static final short IMG_MENU_NAME_07 = 131;

    public static final short IMG_MH = 132;
    public static final short IMG_MONEY = 133;
    public static final short IMG_NUMBER_00 = 134;
    public static final short IMG_NUMBER_01 = 135;
    public static final short IMG_NUMBER_02 = 136;
    public static final short IMG_NUMBER_03 = 137;
    public static final short IMG_NUMBER_04 = 138;
    public static final short IMG_NUMBER_05 = 139;
    public static final short IMG_OPEN_01 = 140;
    public static final short IMG_OPEN_02 = 141;
    public static final short IMG_OPEN_03 = 142;
    public static final short IMG_OPEN_04 = 143;
    public static final short IMG_RZ_01 = 144;
    public static final short IMG_RZ_02 = 145;
    public static final short IMG_RZ_03 = 146;
    public static final short IMG_RZ_04 = 147;
    public static final short IMG_RZ_05 = 148;
    public static final short IMG_RZ_06 = 149;
    public static final short IMG_RZ_07 = 150;
    public static final short IMG_RZ_08 = 151;
    public static final short IMG_RZ_09 = 152;
    public static final short IMG_RZ_10 = 153;
    public static final short IMG_RZ_11 = 154;
    public static final short IMG_RZ_12 = 155;
    public static final short IMG_S_01_00 = 156;
    public static final short IMG_S_01_01 = 157;
    public static final short IMG_S_01_02 = 158;
    public static final short IMG_S_01_03 = 159;
    public static final short IMG_S_01_04 = 160;
    public static final short IMG_S_01_05 = 161;
    public static final short IMG_S_01_06 = 162;
    public static final short IMG_S_01_07 = 163;
    public static final short IMG_S_01_08 = 164;
    public static final short IMG_S_01_09 = 165;
    public static final short IMG_S_01_10 = 166;
    public static final short IMG_S_02_00 = 167;
    public static final short IMG_S_02_01 = 168;
    public static final short IMG_S_02_02 = 169;
    public static final short IMG_S_02_03 = 170;
    public static final short IMG_S_02_04 = 171;
    public static final short IMG_S_02_05 = 172;
    public static final short IMG_S_02_12 = 173;
    public static final short IMG_S_02_13 = 174;
    public static final short IMG_S_02_14 = 175;
    public static final short IMG_S_03_00 = 176;
    public static final short IMG_S_03_01 = 177;
    public static final short IMG_S_03_02 = 178;
    public static final short IMG_S_03_03 = 179;
    public static final short IMG_S_03_04 = 180;
    /**
     * 290 and 291 select "s_03_05" and "s_03_06", appended after the map_01_06 sub-images.
     */
    public static final short IMG_S_03_05 = 290;
    public static final short IMG_S_03_06 = 291;

    public static final short IMG_S_04_01 = 181;
    public static final short IMG_S_04_02 = 182;
    public static final short IMG_S_04_03 = 183;
    public static final short IMG_S_04_04 = 184;
    public static final short IMG_S_04_05 = 185;
    public static final short IMG_S_04_06 = 186;
    /**
     * 292 to 303 select s_04_07 through s_04_18, appended after s_03_06.
     */
    public static final short IMG_S_04_07 = 292;
    public static final short IMG_S_04_08 = 293;
    public static final short IMG_S_04_09 = 294;
    public static final short IMG_S_04_10 = 295;
    public static final short IMG_S_04_11 = 296;
    public static final short IMG_S_04_12 = 297;
    public static final short IMG_S_04_13 = 298;
    public static final short IMG_S_04_14 = 299;
    public static final short IMG_S_04_15 = 300;
    public static final short IMG_S_04_16 = 301;
    public static final short IMG_S_04_17 = 302;
    public static final short IMG_S_04_18 = 303;

    /**
     * 306 to 309 follow the two effect_06 entries at 304 and 305.
     */
    public static final short IMG_S_04_19 = 306;
    public static final short IMG_S_04_20 = 307;
    public static final short IMG_S_04_21 = 308;
    public static final short IMG_S_04_22 = 309;

    public static final short IMG_S_05_00 = 187;
    public static final short IMG_S_05_01 = 188;
    public static final short IMG_S_05_02 = 189;
    public static final short IMG_S_05_03 = 190;
    public static final short IMG_S_05_04 = 191;
    public static final short IMG_S_05_05 = 192;
    public static final short IMG_S_05_06 = 193;
    public static final short IMG_S_05_07 = 194;
    public static final short IMG_S_05_08 = 195;
    public static final short IMG_S_05_09 = 196;
    public static final short IMG_S_05_10 = 197;
    public static final short IMG_S_05_11 = 198;
    public static final short IMG_S_05_12 = 199;
    public static final short IMG_S_05_13 = 200;
    public static final short IMG_S_05_14 = 201;
    public static final short IMG_S_05_15 = 202;
    public static final short IMG_S_05_16 = 203;
    public static final short IMG_S_05_17 = 204;
    public static final short IMG_S_05_18 = 205;
    public static final short IMG_S_05_19 = 206;
    public static final short IMG_S_05_20 = 207;
    public static final short IMG_S_05_21 = 208;
    public static final short IMG_S_05_22 = 209;

    public static final short IMG_S_06_00 = 210;
    public static final short IMG_S_07_00 = 211;
    public static final short IMG_S_07_01 = 212;
    public static final short IMG_S_07_02 = 213;
    public static final short IMG_S_07_03 = 214;
    public static final short IMG_S_07_04 = 215;
    public static final short IMG_S_07_05 = 216;
    public static final short IMG_S_07_06 = 217;
    public static final short IMG_S_07_07 = 218;
    public static final short IMG_STR_PAUSE1 = 219;
    public static final short IMG_UI_11 = 220;
    public static final short IMG_UI_11_1 = 221;
    public static final short IMG_UI_PALY_DEC03_01 = 222;
    public static final short IMG_UI_PALY_DEC03_02 = 223;
    public static final short IMG_UI_PALY_DEC03_03 = 224;
    public static final short IMG_UI_PALY_DEC03_04 = 225;
    public static final short IMG_UI_PALY_DEC03_05 = 226;
    public static final short IMG_UI_PALY_DEC03_06 = 227;
    public static final short IMG_UI_PALY_DEC03_07 = 228;
    public static final short IMG_UI_PALY_DEC03_08 = 229;
    public static final short IMG_UI_PALY_DEC04_01 = 230;
    public static final short IMG_UI_PALY_DEC04_02 = 231;
    public static final short IMG_UI_PALY_DEC04_03 = 232;
    public static final short IMG_UI_PALY_DEC04_04 = 233;
    public static final short IMG_UI_PLAY_DEC00 = 234;
    public static final short IMG_UI_PLAY_DEC01 = 235;
    public static final short IMG_UI_PLAY_DEC02 = 236;
    public static final short IMG_UI_PLAY_DEC05 = 237;
    public static final short IMG_UI_PLAY_DEC06 = 238;
    public static final short IMG_UI_PLAY_FRAME00 = 239;
    public static final short IMG_UI_PLAY_FRAME00_00 = 240;
    public static final short IMG_UI_PLAY_FRAME02 = 241;
    public static final short IMG_UI_PLAY_FRAME02_00 = 242;
    public static final short IMG_UI_PLAY_FRAME03 = 243;
    public static final short IMG_UI_PLAY_FRAME03_00 = 244;
    public static final short IMG_UI_PLAY_FRAME04 = 245;
    public static final short IMG_UI_PLAY_FRAME04_00 = 246;
    public static final short IMG_UI_PLAY_FRAME05 = 247;
    public static final short IMG_UI_PLAY_FRAME05_00 = 248;
    public static final short IMG_UI_PLAY_FRAME06 = 249;
    public static final short IMG_UI_PLAY_FRAME06_00 = 250;
    public static final short IMG_UI_SHOPPINGBUY_00 = 251;
    public static final short IMG_UI_SHOPPINGBUY_01 = 252;
    public static final short IMG_UI_SHOPPINGBUY_02 = 253;
    public static final short IMG_UI_SHOPPINGBUY_03 = 254;
    public static final short IMG_UI_SHOPPINGBUY_04 = 255;
    public static final short IMG_UI_SHOPPINGFAIL_00 = 256;
    public static final short IMG_UI_SHOPPINGFAIL_01 = 257;
    public static final short IMG_UI_SHOPPINGFAIL_02 = 258;
    public static final short IMG_UI_SHOPPINGFAIL_03 = 259;
    public static final short IMG_UI_SHOPPINGFAIL_04 = 260;
    public static final short IMG_UI_SHOPPINGFAIL_05 = 261;
    public static final short IMG_UI_SHOPPINGMALL_BAR01 = 262;
    public static final short IMG_UI_SHOPPINGMALL_BAR02 = 263;
    public static final short IMG_UI_SHOPPINGMALL_BAR03 = 264;
    public static final short IMG_UI_SHOPPINGMALL_BAR04 = 265;
    public static final short IMG_UI_SHOPPINGMALL_BAR05 = 266;
    public static final short IMG_UI_SHOPPINGMALL_BAR06 = 267;
    public static final short IMG_UI_SHOPPINGMALL_BAR07 = 268;
    public static final short IMG_GO_01 = 269;
    /**
     * 310 to 313 select the shadow names and "number_06", listed just before "map_01_16".
     */
    public static final short IMG_SHADOW_01 = 310;
    public static final short IMG_SHADOW_02 = 311;
    public static final short IMG_SHADOW_03 = 312;
    public static final short IMG_NUMBER_06 = 313;

    public static final short IMG_FONT_00_01 = 315;

    /**
     * 316 and 317 are the last two FILESNAME entries, so the array holds 318 names and bitmap has
     * 318 slots.
     */
    public static final short IMG_MORE_GAME = 316;
    public static final short IMG_MORE_GOLD = 317;

    //////////////////////////////////////////////////////////////////////////////////////////////




    public static int FONT_SIZE = 25;

    /**
     * <p>描述：(创建图片)</p>
     *
     * @param v    当前的View
     * @param name 文件的数字 静态变量的名字
     */
    public static void createImage(View v, int name) {
        // A filled slot is reused, so only null slots touch the asset files; removeBitmap nulls
        // slots so they reload here.
        if (null == bitmap[name]) {
            AssetManager am = v.getResources().getAssets();
            try {
                // The asset name is the FILESNAME entry plus ".dat", e.g. index 0 opens "ar.dat".
                InputStream is = am.open(FILESNAME[name] + ".dat");
                // Skips imgHead.length = 4 leading bytes before the flag byte.
                if (imgHead != null) {
                    is.skip(imgHead.length);
                }
                byte data[] = null;
                // One flag byte picks the layout: 0 means the remaining bytes decode as they are;
                // any other value means they are a body that HEAD and TAIL must surround.
                int t = is.read();
                if (t == 0) {
                    // available() is taken as the remaining size of the asset stream.
                    data = new byte[is.available()];
                    is.read(data);
                } else {
                    // 补回被去掉的PNG文件头和结尾
                    data = new byte[is.available() + 28];
                    // The body is read at offset 16, leaving 16 bytes in front for HEAD and 12 at
                    // the end for TAIL; 16 + 12 = 28 extra bytes.
                    is.read(data, 16, data.length - 28);
                    is.close();
                    System.arraycopy(HEAD, 0, data, 0, HEAD.length);
                    System.arraycopy(TAIL, 0, data, data.length - TAIL.length, TAIL.length);
                }
                // BitmapFactory.decodeByteArray returns null for data it cannot decode, which
                // leaves the slot null so the next call tries again.
                bitmap[name] = BitmapFactory.decodeByteArray(data, 0, data.length);
                is.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * <p>描述：(清除图片)</p>
     *
     * @param name 静态变量名字
     */
    public static void removeBitmap(int name) {
        // Recycling frees the pixel memory, and nulling the slot lets the next draw of that index
        // load it again.
        if (null != bitmap[name] && !bitmap[name].isRecycled()) {
            bitmap[name].recycle();
            bitmap[name] = null;
        }
    }

    /**
     * <p>描述：(清除所有资源加载图片)</p>
     *
     */
    public static void removeAllBitmap() {
        // Clears every cached slot; all images reload lazily the next time they are drawn.
        for (int i = 0; i < bitmap.length; i++) {
            if (null != bitmap[i] && !bitmap[i].isRecycled()) {
                bitmap[i].recycle();
                bitmap[i] = null;
            }
        }
    }

    /**
     * Scratch matrix shared by drawTranImg and the scaling drawImage; each resets it before use.
     */
    public static Matrix bmpm = new Matrix();
    /**
     * Only its length is used: the count of bytes skipped at the start of every asset.
     */
    private static byte[] imgHead = {'1', '2', '3', '4',};
    /**
     * 16 bytes written in front of the body by createImage.
     */
    private static final byte[] HEAD = {
            (byte) 0x89, 0x50, 0x4e, 0x47, 0xd, 0xa, 0x1a, 0xa, 0x0, 0x0, 0x0,
            0xd, 0x49, 0x48, 0x44, 0x52
    };
    /**
     * 12 bytes written after the body by createImage.
     */
    private static final byte[] TAIL = {
            0x0, 0x0, 0x0, 0x0, 'I', 'E', 'N', 'D', (byte) 0xae, 'B', '`', (byte) 0x82
    };

    /**
     * <p>描述：(按角度旋转绘制图片)</p>
     *
     * @param g
     * @param paint
     * @param imageName 图片对应的数字名字 从 0 开始
     * @param x
     * @param y
     * @param mode      为QY_TOP时按左上角定位, 否则按中心定位
     * @param angle     角度
     */
    public static void drawTranImg(Canvas g, Paint paint, int imageName, float x, float y, int mode, int angle) {
        // Loads through the view held in GameCanvas.me before the bitmap's size is read below.
        createImage(GameCanvas.me, imageName);
        bmpm.reset();
        // Angles strictly between 90 and 270 mirror the image left-right and rotate by angle + 180
        // instead, so the sprite appears flipped rather than upside down; e.g. 135 becomes a
        // mirror plus a 315 turn. 90 and 270 themselves rotate normally, and angles outside 0..360
        // are not normalized.
        if (angle > 90 && angle < 270) {
            bmpm.setScale(-1, 1);
            angle = (angle + 180) % 360;
            bmpm.postRotate(angle, ((bitmap[imageName]).getWidth()) / 2, ((bitmap[imageName]).getHeight()) / 2);
        } else
            bmpm.postRotate(angle, ((bitmap[imageName]).getWidth()) / 2, ((bitmap[imageName]).getHeight()) / 2);

        // A new transformed bitmap is made on every call; its size is the bounding box of the
        // rotated image, so it can be larger than the source.
        Bitmap bm = Bitmap.createBitmap(bitmap[imageName], 0, 0, (bitmap[imageName]).getWidth(), (bitmap[imageName]).getHeight(), bmpm, true);

        // Centering uses that enlarged size, which keeps the rotation center at x,y for every
        // angle.
        if (mode != QY_TOP) {
            x = x - (bm.getWidth() / 2);
            y = y - (bm.getHeight() / 2);

        }
        g.drawBitmap(bm, x, y, paint);

    }

    /**
     * <p>描述：(画缩放图)</p>
     *
     * @param g
     * @param paint
     * @param src
     * @param srcw
     * @param srch
     */
    public static void drawImage(Canvas g, Paint paint, Bitmap src, int srcw, int srch) {
        bmpm.reset();
        // Scales art by srcw / 854 and srch / 480 and draws it at the canvas origin; e.g. srcw =
        // 1708 doubles the width.
        bmpm.postScale(srcw / (float) SCREEN_WIDTH, srch / (float) SCREEN_HEIGHT);
        g.drawBitmap(src, bmpm, paint);
    }

    /**
     * <p>描述：(对应索引图像)</p>
     *
     * @param g         画笔
     * @param paint     画笔
     * @param imageName 对应图像索引
     * @param x
     * @param y
     * @param trans     翻转,旋转参数
     * @param anchor    对齐方式
     */
    public static void drawImage(Canvas g, Paint paint, int imageName, float x, float y, int trans, int anchor) {
        createImage(GameCanvas.me, imageName);
        // Passes the full bitmap as the source region, so anchoring uses the whole image size.
        drawImage(g, paint, imageName, 0, 0, (bitmap[imageName]).getWidth(), (bitmap[imageName]).getHeight(), x, y, trans, anchor);
    }

    /**
     * <p>描述：(截取图片区域并按翻转方式绘制)</p>
     *
     * @param g         画笔
     * @param paint     画笔
     * @param imageName 对应图像索引
     * @param srcx      起始x
     * @param srcy      起始y
     * @param srcw      宽读
     * @param srch      高度
     * @param x
     * @param y
     * @param trans     翻转,旋转参数
     * @param anchor    对齐方式
     */
    public static void drawImage(Canvas g, Paint paint, int imageName, int srcx, int srcy, int srcw, int srch, float x, float y, int trans, int anchor) {
        createImage(GameCanvas.me, imageName);
        // The untransformed path draws straight from the cached bitmap through the shared srcRect
        // and dstRect without copying, and does not clamp the source region.
        if (trans == QY_TRANS) {
            srcRect.left = srcx;
            srcRect.top = srcy;
            srcRect.right = srcx + srcw;
            srcRect.bottom = srcy + srch;

            // Example: srcw = 40 with QY_HV moves x left by 20 and y up by half of srch.
            if ((anchor & RIGHT) == RIGHT) {
                x -= srcw;
            } else if ((anchor & HCENTER) == HCENTER) {
                x -= (srcw >> 1);
            }

            if ((anchor & BOTTOM) == BOTTOM) {
                y -= srch;
            } else if ((anchor & VCENTER) == VCENTER) {
                y -= (srch >> 1);
            }
            dstRect.left = x;
            dstRect.top = y;
            dstRect.right = srcw + x;
            dstRect.bottom = srch + y;
            g.drawBitmap(bitmap[imageName], srcRect, dstRect, paint);
        } else {
            // The transformed path clamps the region to the bitmap first, because
            // Bitmap.createBitmap throws IllegalArgumentException for regions outside the source.
            if (srcx < 0) srcx = 0;
            if (srcx + srcw > (bitmap[imageName]).getWidth()) srcw = (bitmap[imageName]).getWidth() - srcx;

            if (srcy < 0) srcy = 0;
            if (srcy + srch > (bitmap[imageName]).getHeight()) srch = (bitmap[imageName]).getHeight() - srcy;

            // Copies the region out so the matrix below acts on it alone.
            Bitmap img = Bitmap.createBitmap((bitmap[imageName]), srcx, srcy, srcw, srch);
            mat.reset();
            // Anchor offsets here use the unrotated srcw and srch, even for the 90 and 270 codes.
            if ((anchor & RIGHT) == RIGHT) {//靠右
                x -= srcw;
            } else if ((anchor & HCENTER) == HCENTER) {
                x -= (srcw >> 1);
            }

            if ((anchor & BOTTOM) == BOTTOM) {
                y -= srch;
            } else if ((anchor & VCENTER) == VCENTER) {
                y -= (srch >> 1);
            }

            // Each matrix acts around the origin, so each case adds the shift that brings the
            // transformed image back to begin at x,y before drawImage translates it there. Codes
            // outside 1..7 match no case and draw nothing.
            switch (trans) {
                case QY_270:
                    // A 270 turn maps (u,v) to (v,-u), so the image spans y from -srcw to 0;
                    // adding srcw moves its top edge to y.
                    y += srcw;
                    mat.postRotate(270);
                    drawImage(g, paint, mat, img, x, y, srch, srcw);
                    break;
                case QY_180:
                    // A 180 turn puts the image in negative x and y, so both sizes are added back.
                    x += srcw;
                    y += srch;
                    mat.postRotate(180);
                    drawImage(g, paint, mat, img, x, y, srcw, srch);
                    break;
                case QY_90:
                    // A 90 turn maps (u,v) to (-v,u), so the image spans x from -srch to 0.
                    x += srch;
                    mat.postRotate(90);
                    drawImage(g, paint, mat, img, x, y, srch, srcw);
                    break;
                case QY_HORIZONTAL:
                    // The vertical flip followed by a 180 turn gives (u,v) to (-u,v), a left-right
                    // mirror spanning x from -srcw to 0.
                    x += srcw;
                    mat.setScale(1, -1);
                    mat.postRotate(180);
                    drawImage(g, paint, mat, img, x, y, srcw, srch);
                    break;
                case QY_VERTICAL:
                    // The flip alone mirrors top to bottom, spanning y from -srch to 0.
                    y += srch;
                    mat.setScale(1, -1);
                    drawImage(g, paint, mat, img, x, y, srcw, srch);

                    break;
                case QY_MIRROR90:
                    // The flip followed by a 270 turn gives (u,v) to (-v,-u), spanning negative x
                    // and y, so srch and srcw are both added.
                    x += srch;
                    y += srcw;
                    mat.setScale(1, -1);
                    mat.postRotate(270);
                    drawImage(g, paint, mat, img, x, y, srch, srcw);
                    break;
                case QY_MIRROR270:
                    // The flip followed by a 90 turn gives (u,v) to (v,u), a transpose already in
                    // the positive quadrant, so no shift is needed.
                    mat.setScale(1, -1);
                    mat.postRotate(90);
                    drawImage(g, paint, mat, img, x, y, srch, srcw);
                    break;
            }
        }
    }

    /**
     * <p>描述：(按矩阵平移后绘制图片)</p>
     *
     * @param canvas
     * @param paint
     * @param mat
     * @param bmp
     * @param px
     * @param py
     * @param w
     * @param h
     */
    public static void drawImage(Canvas canvas, Paint paint, Matrix mat, Bitmap bmp, float px, float py, int w, int h) {
        // The translation is appended after whatever rotation or flip mat already holds, so it
        // places the transformed image; mat is changed in place.
        mat.postTranslate(px, py);
        canvas.drawBitmap(bmp, mat, paint);
    }

    /**
     * <p>描述：(绘画文字,不带边框)</p>
     *
     * @param g
     * @param paint
     * @param text  文字
     * @param col   颜色
     * @param x
     * @param y
     * @param pos   对齐方式
     */
    public static void drawString(Canvas gs, Paint paint, String text, int col, int x, int y, int pos) {
        // A null text draws nothing and leaves the paint unchanged.
        if (text != null) {
            // Horizontal alignment uses the measured text bounds, e.g. a width of 100 with HCENTER
            // moves x left by 50.
            if ((pos & RIGHT) == RIGHT) {
                //居右
                x -= getStrW(text, paint);
            } else if ((pos & HCENTER) == HCENTER) {
                //水平对齐
                x -= (getStrW(text, paint) >> 1);
            }

            // Vertical alignment uses the fixed FONT_SIZE of 25 rather than the paint's text size:
            // BOTTOM subtracts 25 and VCENTER subtracts 12. The y handed to drawText is the
            // baseline.
            if ((pos & BOTTOM) == BOTTOM) {
                y -= FONT_SIZE;
            } else if ((pos & VCENTER) == VCENTER) {
                //居中
                y -= (FONT_SIZE >> 1);
            }
            // The color is applied after measuring, fully opaque, and stays on the paint.
            qy_setColor(paint, col);
            gs.drawText(text, x, y, paint);
        }
    }

    /**
     * <p>描述：(获取字符串宽度)</p>
     *
     * @param str
     * @return
     */
    public static int getStrW(String str, Paint paint) {
        // Fills the shared strRect with the tight pixel bounds of the glyphs and returns that
        // width.
        paint.getTextBounds(str, 0, str.length(), strRect);
        return strRect.width();
    }

    /**
     * Scratch matrix for the transformed drawImage path; it is reset there and then receives the
     * final translation in drawImage(Canvas, Paint, Matrix, ...).
     */
    private static Matrix mat = new Matrix();
    /**
     * 源矩形
     */
    private static Rect srcRect = new Rect();
    /**
     * 目标矩形
     */
    private static RectF dstRect = new RectF();
    /**
     * 字符串的矩形
     */
    public static Rect strRect = new Rect();


    /////////////////////////////////////////////////////////////////////////////////////////////


    /**
     * <p>描述：(画计时时间)</p>
     *
     * @param c         画布
     * @param p         画笔
     * @param index     数字对应的图片下标
     * @param imgData   图片信息数组
     * @param x         要画计时器的x
     * @param y         要画计时器的y
     * @param time      要绘画的时间值
     * @param interval  间隔宽度
     */
    public static void drawTimeNum(Canvas c, Paint p, int index, short[][] imgData, int x, int y, int time, int interval) {
        // time is in seconds and is drawn as HH:MM:SS from left to right, one digit per drawNumber
        // call; e.g. 3725 draws 0, 1, colon, 0, 2, colon, 0, 5.
        drawNumber(c, p, index, imgData, time / 36000, x, y, 5, QY_BOTTOM);//time/36000
        // The step is a fixed interval per glyph, independent of the digit widths.
        x += interval;

        drawNumber(c, p, index, imgData, time / 3600 % 10, x, y, 5, QY_BOTTOM);
        x += interval;
        drawImage(c, p, IMG_MH, x, y, 0, QY_BOTTOM);//冒号
        x += interval;

        drawNumber(c, p, index, imgData, time % 3600 / 60 / 10, x, y, 5, QY_BOTTOM);
        x += interval;

        drawNumber(c, p, index, imgData, time % 3600 / 60 % 10, x, y, 5, QY_BOTTOM);
        x += interval;
        drawImage(c, p, IMG_MH, x, y, 0, QY_BOTTOM);//冒号
        x += interval;
        drawNumber(c, p, index, imgData, time % 60 / 10, x, y, 5, QY_BOTTOM);
        x += interval;
        drawNumber(c, p, index, imgData, time % 60 % 10, x, y, 5, QY_BOTTOM);

    }

    /**
     * Right-aligned counterpart of drawTimeNum: it starts with the seconds' ones digit at x and
     * steps left by interval, anchoring each glyph with QY_RB, so the tens of hours are drawn last
     * and leftmost. For 3725 the rightmost glyph is 5.
     */
    public static void drawTimeNum2(Canvas c, Paint p, int index, short[][] imgData, int x, int y, int time, int interval) {

        drawNumber(c, p, index, imgData, time % 60 % 10, x, y, 5, QY_RB);
        x -= interval;

        drawNumber(c, p, index, imgData, time % 60 / 10, x, y, 5, QY_RB);
        x -= interval;
        drawImage(c, p, IMG_MH, x, y, 0, QY_RB);//冒号
        x -= interval;

        drawNumber(c, p, index, imgData, time % 3600 / 60 % 10, x, y, 5, QY_RB);
        x -= interval;

        drawNumber(c, p, index, imgData, time % 3600 / 60 / 10, x, y, 5, QY_RB);
        x -= interval;
        drawImage(c, p, IMG_MH, x, y, 0, QY_RB);//冒号
        x -= interval;
        drawNumber(c, p, index, imgData, time / 3600 % 10, x, y, 5, QY_RB);
        x -= interval;
        drawNumber(c, p, index, imgData, time / 36000, x, y, 5, QY_RB);

    }

    /**
     * <p>描述：(画数字)</p>
     *
     * @param c         画布
     * @param p         画笔
     * @param index     数字对应的图片下标
     * @param imgData   图片信息数组
     * @param num       要绘画的数字
     * @param tranX     要画数字的x
     * @param y         要画数字的y
     * @param distance  间隔宽度
     * @param anchor    对齐方式
     */
    public static void drawNumber(Canvas c, Paint p, int index, short[][] imgData, int num, int tranX, int y, int distance, int anchor) {
        // The sign is remembered and only the absolute value is split into digits.
        boolean isPlus = true;
        if (num < 0) {
            isPlus = false;
            num = Math.abs(num);
        }
        int j = 0;
        int[] arr = new int[10];
        // Digits are stored least significant first, and the do-while makes 0 produce one digit;
        // the 10 slots fit the up to 10 digits of a non-negative int.
        do {
            arr[j] = num % 10;
            j++;
            num = num / 10;
        } while (num > 0);

        // Only QY_RB and QY_BOTTOM draw; any other anchor draws nothing. Rows 0 to 9 of imgData
        // hold srcx, srcy, width and height of each digit in image index, and row 10 holds the
        // minus sign.
        switch (anchor) {
            case QY_RB:
                // Right to left: each digit's right edge sits at tranX, then tranX moves left by
                // that digit's width plus distance.
                for (int i = 0; i <= j - 1; i++) {
                    drawImage(c, p, index, imgData[arr[i]][0], imgData[arr[i]][1], imgData[arr[i]][2], imgData[arr[i]][3], tranX, y, 0, anchor);
                    // The minus sign goes beside the most significant digit, 5 pixels left of its
                    // left edge.
                    if (j - 1 == i && !isPlus) {
                        drawImage(c, p, index, imgData[10][0], imgData[10][1], imgData[10][2], imgData[10][3], tranX - imgData[arr[i]][2] - 5, y, 0, QY_RB);
                    }
                    tranX -= (imgData[arr[i]][2]) + distance;
                }
                break;
            case QY_BOTTOM:
                // Left to right: the minus sign's right edge is 5 pixels left of the start. For
                // -42, the minus is drawn, then 4 at tranX, then 2 at tranX plus the width of 4
                // plus distance.
                if (!isPlus) {
                    drawImage(c, p, index, imgData[10][0], imgData[10][1], imgData[10][2], imgData[10][3], tranX - 5, y, 0, QY_RB);
                }
                for (int i = j - 1; i >= 0; i--) {
                    drawImage(c, p, index, imgData[arr[i]][0], imgData[arr[i]][1], imgData[arr[i]][2], imgData[arr[i]][3], tranX, y, 0, anchor);
                    tranX += (imgData[arr[i]][2]) + distance;
                }
                break;
        }
    }

    //----------------------------------------------------------------------------------------------

    /**
     * 获取int随机整数 （0 到 number 之间的数）
     *
     * @param number number
     * @return int
     */
    public static int nextInt(int number) {
        // Returns 0 to number inclusive, e.g. nextInt(3) yields 0, 1, 2 or 3. A number of -1 makes
        // the modulus zero and throws ArithmeticException.
        return (java.lang.Math.abs(random.nextInt())) % (number + 1);
    }

    /**
     * 获取int随机整数 （number1 到 number2 之间的数）
     *
     * @param number1 number1
     * @param number2 number2
     * @return int
     */
    public static int nextInt(int number1, int number2) {
        // number1 is inclusive and number2 exclusive: (3, 7) yields 3 to 6. Equal or reversed
        // bounds return number1.
        if (number1 < number2)
            return number1 + (java.lang.Math.abs(random.nextInt())) % (number2 - number1);
        else
            return number1;
    }

    /**
     * 随机数生成器
     */
    private static Random random = new Random();


    /**
     * Fits y = a*x^2 + b*x + c through the start (p1x, p1y), a peak point and the end (p3x, p3y),
     * then returns y at x = v.
     */
    public static float setLoctionParabola(float p1x, float p1y, float p3x, float p3y, float v, float distx) {
        float a, b, c;
        float p2x, p2y,
                p1x2 = p1x * p1x, p2x2,
                p3x2 = p3x * p3x;
        // The peak lies halfway between the two ends horizontally.
        p2x = p1x + (p3x - p1x) / 2; //抛物顶点
        // The peak's y is the smaller end y minus distx; on Android's downward-growing y axis that
        // is distx above the higher end.
        if (p1y < p3y) {
            p2y = p1y - distx;
        } else
            p2y = p3y - distx;
        p2x2 = p2x * p2x;

        // Solves the two difference equations for a, then b and c. Example: p1 = (0,100), p3 =
        // (100,100), distx = 50 gives p2 = (50,50), a = -5000 / -250000 = 0.02, b = -2, c = 100,
        // and v = 50 returns 50. If p1x equals p3x the divisors are zero and the float result is
        // NaN or infinite.
        a = (((p2y - p1y) * (p3x - p2x)) - ((p3y - p2y) * (p2x - p1x))) / ((p2x2 - p1x2) * (p3x - p2x) - (p3x2 - p2x2) * (p2x - p1x));
        b = ((p2y - p1y) - ((p2x2 - p1x2) * a)) / (p2x - p1x);
        c = p1y - (a * p1x2) - (b * p1x);
        return a * v * v + b * v + c;
    }

    /**
     * Moves p1 one even share of the remaining gap toward p2: p1 = 0, p2 = 100, fps = 10, nowframe
     * = 6 gives 100 / 4 = 25. Fed back each frame with nowframe rising, it reaches p2 exactly at
     * nowframe = fps - 1; at nowframe >= fps it returns p2 unchanged.
     */
    public static float setLoction(float p1, float p2, int fps, int nowframe)
    {
        if (fps > nowframe)
            p2 = p1 + ((p2 - p1) / (fps - nowframe));
        return p2;
    }

    /**
     * Archimedean spiral around (p1, p2): the radius is velocity times the angle, returned as a
     * new two-element {x, y} array on each call.
     */
    public static float[] setLoction_Archimedes(float p1, float p2, int fps, int nowframe, int duration, int velocity, boolean iscrement) {
        double index;
        float[] loction = new float[2];
        // Once the frames are used up it returns the center exactly.
        if (fps <= nowframe) {
            loction[0] = p1;
            loction[1] = p2;
        } else {
            // Computed in int arithmetic and truncated before widening; progress runs from 0 to
            // duration * 1023. With iscrement true it counts down, so the point spirals in to the
            // center over the frames; with false it spirals out from it.
            index = duration * 1023 * (iscrement ? fps - nowframe : nowframe) / fps;
            // 512 units equal pi radians, so 1024 is one turn and duration is close to the number
            // of turns. Example: duration 2, fps 100, nowframe 50, velocity 3, iscrement false
            // gives index 1023, angle about 6.277, radius about 18.8 and an offset of about (18.8,
            // -0.1).
            double radian_temp = Math.PI * index / 512.0;
            double radius = velocity * radian_temp;
            loction[0] = (float) (p1 + Math.cos(radian_temp) * radius);
            loction[1] = (float) (p2 + Math.sin(radian_temp) * radius);
        }
        return loction;
    }

    /**
     * Draws one animation frame as a list of pieces cut from sprite sheets, each placed relative
     * to tranX, tranY and optionally mirrored left-right when isFront is true.
     */
    public static void drawRoleFrame(Canvas g, Paint paint, int[][] arr, float tranX, float tranY, int f, short[][] data, short[][] frameInfo, int anchor, boolean isFront) {

        int trans = 0, clip = -1;
        float offsetX, offsetY, sizeDiff;
        // A frame index of -1 means nothing is drawn.
        if (f == -1) return;

        // frameInfo[f] holds triples: a clip index into data, an x offset and a y offset.
        for (int i = 0; i < frameInfo[(f)].length; i += 3) {
            clip = frameInfo[f][i];
            // Mirroring negates the x offset so the whole layout flips around tranX.
            offsetX = isFront ? -frameInfo[f][i + 1] : frameInfo[f][i + 1];
            offsetY = frameInfo[f][i + 2];
            trans = 0;
            // A data row holds a slot in arr (whose element 0 is the image index), srcx, srcy,
            // width and height, plus an optional sixth transform code.
            if (data[clip].length == 6) {
                // Width minus height; non-zero means a 90 or 270 turn changes the piece's
                // footprint.
                sizeDiff = data[clip][3] - data[clip][4];
                // When isFront is true each code becomes its left-right mirror: 1 to 6, 2 to 5, 3
                // to 7, 4 to 0 and 5 to 2. A sixth value outside 1..5 leaves trans at 0.
                switch (data[clip][5]) { //区分模块
                    case 1:
                        trans = (isFront ? QY_MIRROR90 : data[clip][5]);
                        // For rotated pieces that are not square, the offsets shift by about half
                        // the width-height difference so the piece sits where its unrotated box
                        // did. Example: width 40, height 20, not mirrored: offsetX -= |20 - 20 +
                        // 10| = 10 and offsetY += |10 - 40 + 20| = 10.
                        if (sizeDiff != 0) {
                            offsetX += ((isFront) ? (sizeDiff > 0) ? Math.abs(data[clip][3] / 2 - data[clip][4] + data[clip][4] / 2) : -Math.abs(data[clip][4] / 2 - data[clip][3] + data[clip][3] / 2) : (sizeDiff > 0) ? -Math.abs(data[clip][3] / 2 - data[clip][4] + data[clip][4] / 2) : Math.abs(data[clip][4] / 2 - data[clip][3] + data[clip][3] / 2));
                            offsetY += (sizeDiff > 0) ? Math.abs(data[clip][4] / 2 - data[clip][3] + data[clip][3] / 2) : -Math.abs(data[clip][3] / 2 - data[clip][4] + data[clip][4] / 2);
                        }
                        break;
                    case 2:
                        trans = (isFront ? QY_VERTICAL : data[clip][5]);
                        break;
                    case 3:
                        trans = (isFront ? QY_MIRROR270 : data[clip][5]);
                        if (sizeDiff != 0) {
                            offsetX += ((isFront) ? (sizeDiff > 0) ? Math.abs(data[clip][3] / 2 - data[clip][4] + data[clip][4] / 2) : -Math.abs(data[clip][4] / 2 - data[clip][3] + data[clip][3] / 2) : (sizeDiff > 0) ? -Math.abs(data[clip][3] / 2 - data[clip][4] + data[clip][4] / 2) : Math.abs(data[clip][4] / 2 - data[clip][3] + data[clip][3] / 2));
                            offsetY += (sizeDiff > 0) ? Math.abs(data[clip][4] / 2 - data[clip][3] + data[clip][3] / 2) : -Math.abs(data[clip][3] / 2 - data[clip][4] + data[clip][4] / 2);
                        }
                        break;
                    case 4:
                        trans = (isFront ? 0 : data[clip][5]);
                        break;
                    case 5:
                        trans = (isFront ? QY_180 : data[clip][5]);
                        break;
                }
            } else {
                // Rows without a transform code draw plain, or with QY_HORIZONTAL when mirrored.
                trans = (isFront ? QY_HORIZONTAL : 0);
            }

            // The anchor is passed through, so the offsets are measured from the anchored corner
            // of each piece.
            drawImage(g, paint, arr[data[clip][0]][0], data[clip][1], data[clip][2], data[clip][3], data[clip][4], tranX + offsetX, tranY + offsetY, trans, anchor);
        }
    }

    /**
     * Assigned only in the constructor, not when the class loads.
     */
    private static RectF dstRectF;

    /**
     * 画半透明圆角矩形
     *
     * @param gs
     * @param color
     * @param x
     * @param y
     * @param w
     * @param h
     * @param r
     */
    public static void drawRoundRect2(Canvas gs, Paint paint, int color, float x, float y, int w, int h, float r) {
        // Culls only horizontally against 0 to SCREEN_WIDTH; the vertical extent is not checked.
        if (w + x < 0 || x > SCREEN_WIDTH) {
            return;
        }
        // ORing in 0x88000000 gives a plain 0xRRGGBB color an alpha of exactly 0x88 (136 of 255).
        // The paint's style is not set here, so the rectangle uses whatever style was last set,
        // e.g. STROKE after qy_drawRect.
        paint.setColor(0x88000000 | color);

        // The shared dstRectF is overwritten on every call before drawRoundRect reads it.
        dstRectF.left = x;
        dstRectF.top = y;
        dstRectF.right = w + x;
        dstRectF.bottom = h + y;

        gs.drawRoundRect(dstRectF, r, r, paint);
    }
}
