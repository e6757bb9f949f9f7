/*
 * Builds a GradientDrawable from a shape type and optional fill, stroke, dash and corner settings,
 * leaving a setting at the drawable's default when its argument is null. The type selects the
 * GradientDrawable shape constant, and a stroke is applied only when both width and colour are
 * given. The corner radius may be one number for all corners or a list of four values, which are
 * expanded to the eight x/y radii GradientDrawable expects. The nine-argument overload nulls
 * omitted arguments by bit mask and forwards.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.elvador.core.extension.ShapeType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * <pre>
 *     desc   : 专用于创建shape drawable的工厂
 * </pre>
 */

public final class ShapeDrawableFactory {

    /** 单例(线程安全) */
    @NotNull
    public static final ShapeDrawableFactory instance = new ShapeDrawableFactory();

    /**
     * 创建shape drawable
     *
     * @param shapeDrawableType 形状类型{@link ShapeType}
     * @param colors            填充颜色
     * @param strokeSize        边框宽度
     * @param strokeColor       边框颜色
     * @param dashWidth         虚线宽度 大于0时生效
     * @param dashGap           虚线之间间隔
     * @param radius            角半径(Number)或4个角半径(List[Number, size = 4]){左上，右上，右下，左下}
     */
    @JvmStatic
    @NotNull
    public static Drawable createShapeDrawable(@NotNull ShapeType shapeDrawableType, @Nullable Integer colors, @Nullable Number strokeSize, @Nullable Integer strokeColor, @Nullable Number dashWidth, @Nullable Number dashGap, @Nullable Object radius) throws Throwable {
        Intrinsics.checkNotNullParameter(shapeDrawableType, "type");
        // A new drawable is made on each call, so changing one result does not affect another.
        GradientDrawable drawable = new GradientDrawable();
        int shape;
        // The four ShapeType cases map one-to-one onto GradientDrawable constants; any other value
        // throws NoWhenBranchMatchedException.
        switch (shapeDrawableType) {
            case RECT:
                shape = GradientDrawable.RECTANGLE;
                break;
            case OVAL:
                shape = GradientDrawable.OVAL;
                break;
            case LINE:
                shape = GradientDrawable.LINE;
                break;
            case RING:
                shape = GradientDrawable.RING;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        drawable.setShape(shape);
        if (colors != null) {
            drawable.setColor(colors);
        }

        Number number; // 临时变量
        // A stroke needs both width and colour; with either one null, no stroke is set. The width
        // is truncated to int, so 1.5 becomes 1.
        if (strokeSize != null && strokeColor != null) {
            // Dashes are used only when both dash values are given and the dash width is above 0;
            // otherwise the stroke is solid. Example: dashWidth 4 and dashGap 2 give 4-pixel
            // dashes with 2-pixel gaps, while dashWidth 0 gives a solid line.
            if (dashWidth != null && dashGap != null && dashWidth.floatValue() > 0.0F) {
                drawable.setStroke(strokeSize.intValue(), strokeColor.intValue(), dashWidth.floatValue(), dashGap.floatValue());
            } else {
                drawable.setStroke(strokeSize.intValue(), strokeColor.intValue());
            }
        }

        // A single Number sets the same radius on every corner.
        if (radius instanceof Number) {
            drawable.setCornerRadius(((Number) radius).floatValue());
        } else if (radius instanceof List) { // 每个角的x、y半径取同一值，依次为{左上，右上，右下，左下}
            // radii holds the x then y radius for each corner in the order top-left, top-right,
            // bottom-right, bottom-left, so each list entry is written twice. Example: [8, 8, 0,
            // 0] gives {8,8,8,8,0,0,0,0}, rounding only the top corners. Entries that are not
            // Numbers become 0, a list shorter than four throws from get, and entries past the
            // fourth are ignored.
            float[] radii = new float[8];
            List list = (List) radius;
            Object value;

            value = list.get(0);
            number = value instanceof Number ? (Number) value : null;
            radii[0] = number != null ? number.floatValue() : 0.0F;
            value = list.get(0);
            number = value instanceof Number ? (Number) value : null;
            radii[1] = number != null ? number.floatValue() : 0.0F;

            value = list.get(1);
            number = value instanceof Number ? (Number) value : null;
            radii[2] = number != null ? number.floatValue() : 0.0F;
            value = list.get(1);
            number = value instanceof Number ? (Number) value : null;
            radii[3] = number != null ? number.floatValue() : 0.0F;

            value = list.get(2);
            number = value instanceof Number ? (Number) value : null;
            radii[4] = number != null ? number.floatValue() : 0.0F;
            value = list.get(2);
            number = value instanceof Number ? (Number) value : null;
            radii[5] = number != null ? number.floatValue() : 0.0F;

            value = list.get(3);
            number = value instanceof Number ? (Number) value : null;
            radii[6] = number != null ? number.floatValue() : 0.0F;
            value = list.get(3);
            number = value instanceof Number ? (Number) value : null;
            radii[7] = number != null ? number.floatValue() : 0.0F;

            drawable.setCornerRadii(radii);
        } else if (radius != null) {
            throw new Throwable("radius仅接收参数Number或List<Number>(size = 4){左上，右上，左下，右下}");
        }

        return drawable;
    }

    // createShapeDrawable 默认参数支持
    public static Drawable createShapeDrawable(ShapeType type, Integer colors, Number strokeSize, Integer strokeColor, Number dashWidth, Number dashGap, Object radius, int mask, Object unused) throws Throwable {
        // No bit is tested for type, which must always be given. Each set bit from 0x2 to 0x40
        // nulls one later argument in parameter order. Example: mask 0x42 nulls colors and radius
        // and passes the other arguments through.
        if ((mask & 0x2) != 0) { // (colors)
            colors = null;
        }
        if ((mask & 0x4) != 0) { // (strokeSize)
            strokeSize = null;
        }
        if ((mask & 0x8) != 0) { // (strokeColor)
            strokeColor = null;
        }
        if ((mask & 0x10) != 0) { // (dashWidth)
            dashWidth = null;
        }
        if ((mask & 0x20) != 0) { // (dashGap)
            dashGap = null;
        }
        if ((mask & 0x40) != 0) { // (radius)
            radius = null;
        }

        return createShapeDrawable(type, colors, strokeSize, strokeColor, dashWidth, dashGap, radius);
    }
}
