package app.callbacks;

import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;

import androidx.compose.ui.platform.h0_2;

import animation.ComplexNumber;
import app.ui.Checks;
import app.ui.UiSupport;
import geometry.Bounds;
import imagedata.EncodedImageData;
import imageformats.ImageFormatType;
import imageformats.KnownFormats;
import imagelog.ImageLog;
import imageoptions.ResizeSettings;
import imageoptions.RotationSettings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import layout.Coordinates;
import node.NodeWrapper;
import runtime.ComposeScope;
import runtime.ComposerDefaults;
import unit.LayoutConstraints;
import unit.PackedSize;
import unit.ScreenDensity;

import java.util.List;

public class ComposeUtils {
    /**
     * Each set bit of i10 replaces an argument with its default. Bit 1 sets minWidth to 0, bit 2
     * sets maxWidth to Integer.MAX_VALUE, bit 4 sets minHeight to 0 and bit 8 sets maxHeight to
     * Integer.MAX_VALUE. For example, 15 gives fully open constraints.
     */
    public static long constraints$default(int minWidth, int maxWidth, int minHeight, int maxHeight, int i10) {
        if ((i10 & 1) != 0) {
            minWidth = 0;
        }
        if ((i10 & 2) != 0) {
            maxWidth = Integer.MAX_VALUE;
        }
        if ((i10 & 4) != 0) {
            minHeight = 0;
        }
        if ((i10 & 8) != 0) {
            maxHeight = Integer.MAX_VALUE;
        }
        return createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }
    /**
     * Checks run in order: width bounds, then height bounds, then non-negative minimums. The first
     * failing check throws IllegalArgumentException.
     */
    public static final long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (!(maxWidth >= minWidth)) {
            throw new IllegalArgumentException(("maxWidth(" + maxWidth + ") must be >= than " + "minWidth(" + minWidth + ')').toString());
        }
        if (!(maxHeight >= minHeight)) {
            throw new IllegalArgumentException(("maxHeight(" + maxHeight + ") must be >= than " + "minHeight(" + minHeight + ')').toString());
        }
        if (!(minWidth >= 0 && minHeight >= 0)) {
            throw new IllegalArgumentException(("minWidth(" + minWidth + ") and " + "minHeight(" + minHeight + ") must be >= 0").toString());
        }
        return LayoutConstraints.Companion.create(minWidth, maxWidth, minHeight, maxHeight);
    }

    /**
     * sRGB decode from 0..1 to linear light, with a linear segment up to 0.04045. For example, 0.5
     * gives about 0.214.
     */
    public static float srgbToLinear(float f10) {
        return f10 <= 0.04045f ? f10 / 12.92f : (float) Math.pow((f10 + 0.055f) / 1.055f, 2.4000000953674316d);
    }
    /**
     * Inverse of srgbToLinear, with exponent 1/2.4 above 0.0031308.
     */
    public static float linearToSrgb(float f10) {
        return f10 <= 0.0031308f ? f10 * 12.92f : (float) (Math.pow(f10, 0.4166666567325592d) * 1.0549999475479126d - 0.054999999701976776d);
    }


    /**
     * Returns the bounds of these coordinates relative to the outermost root found by
     * findRootNode.
     */
    public static final Bounds rootCoordinatesOf(Coordinates coordinates) {
        Intrinsics.checkNotNullParameter(coordinates, "<this>");
        return Coordinates.DefaultImpls.boundsOf(findRootNode(coordinates), coordinates, false, 2, null);
    }
    /**
     * A negative input gives real part 0 and imaginary part sqrt(|d10|). For example, -4 gives (0,
     * 2).
     */
    public static final ComplexNumber signedSqrtPair(double d10) {
        if (d10 < 0.0d) {
            return new ComplexNumber(0.0d, Math.sqrt(Math.abs(d10)));
        }
        return new ComplexNumber(Math.sqrt(d10), 0.0d);
    }

    public static final int constrainHeight(long j10, int i10) {
        return RangesKt.coerceIn(i10, LayoutConstraints.getMinHeight(j10), LayoutConstraints.getMaxHeight(j10));
    }
    public static final int constrainWidth(long j10, int i10) {
        return RangesKt.coerceIn(i10, LayoutConstraints.getMinWidth(j10), LayoutConstraints.getMaxWidth(j10));
    }
    /**
     * Clamps each side of the packed size into the matching constraint range, then repacks it.
     */
    public static final long combineRanges(long j10, long j11) {
        return UiSupport.packSize(RangesKt.coerceIn(PackedSize.getWidth(j11), LayoutConstraints.getMinWidth(j10), LayoutConstraints.getMaxWidth(j10)), RangesKt.coerceIn(PackedSize.getHeight(j11), LayoutConstraints.getMinHeight(j10), LayoutConstraints.getMaxHeight(j10)));
    }

    /**
     * getDimension returns pixels, so dividing by density gives dp. For example, 48px at density 3
     * gives 16.
     */
    public static final float resourceToDp(int i10, ComposeScope scope) {
        Object marker = ComposerDefaults.marker;
        Context context = scope.consume(androidx.compose.ui.platform.r_2.b_4);
        ScreenDensity density = scope.consume(h0_2.e_4);
        return context.getResources().getDimension(i10) / density.getDensity();
    }

    /**
     * Climbs parent coordinates to the topmost one. If that is a NodeWrapper, it then follows
     * wrappedBy to the outermost wrapper.
     */
    public static final Coordinates findRootNode(Coordinates coordinates) {
        Coordinates root;
        Coordinates parent = coordinates.getParentCoordinates();
        while (true) {
            root = coordinates;
            coordinates = parent;
            if (coordinates == null) {
                break;
            }
            parent = coordinates.getParentCoordinates();
        }
        NodeWrapper wrapper = root instanceof NodeWrapper ? (NodeWrapper) root : null;
        if (wrapper == null) {
            return root;
        }
        NodeWrapper outer = wrapper.wrappedBy;
        while (true) {
            NodeWrapper current = wrapper;
            wrapper = outer;
            if (wrapper == null) {
                return current;
            }
            outer = wrapper.wrappedBy;
        }
    }
    /**
     * nextSpanTransition returns the limit when no span of cls starts, and starting at -1 counts
     * spans at 0. An empty text always gives false.
     */
    public static final boolean hasSpan(Spanned spanned, Class<?> cls) {
        Intrinsics.checkNotNullParameter(spanned, "<this>");
        return spanned.nextSpanTransition(-1, spanned.length(), cls) != spanned.length();
    }
    /**
     * Shifts width bounds by i10 and height bounds by i11, flooring each at 0. Integer.MAX_VALUE
     * maximums stay unbounded. For example, min 10 and max 100 with i10 = -20 give min 0 and max
     * 80.
     */
    public static final long offsetConstraints(long j10, int i10, int i11) {
        int minWidth = LayoutConstraints.getMinWidth(j10) + i10;
        if (minWidth < 0) {
            minWidth = 0;
        }
        int maxWidth = LayoutConstraints.getMaxWidth(j10);
        if (maxWidth != Integer.MAX_VALUE) {
            maxWidth += i10;
            if (maxWidth < 0) {
                maxWidth = 0;
            }
        }

        int minHeight = LayoutConstraints.getMinHeight(j10) + i11;
        if (minHeight < 0) {
            minHeight = 0;
        }

        int maxHeight = LayoutConstraints.getMaxHeight(j10);
        if (maxHeight != Integer.MAX_VALUE) {
            maxHeight += i11;
            if (maxHeight < 0) {
                maxHeight = 0;
            }
        }
        return createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /**
     * An absent or null key yields t10. A subclass of clazz is accepted. Any other type throws
     * IllegalStateException.
     */
    public static <T> T getBundleValue(Bundle bundle, String str, Class<T> clazz, T t10) {
        Object obj = bundle.get(str);
        if (obj == null) {
            return t10;
        }
        if (clazz.isAssignableFrom(obj.getClass())) {
            return (T) obj;
        }
        throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]", str, clazz.getCanonicalName(), obj.getClass().getCanonicalName()));
    }

    /**
     * Double and Long keep their type under "value"; everything else, Integer included, is stored
     * as its toString. A null obj throws.
     */
    public static void putBundleValue(Bundle bundle, Object obj) {
        if (obj instanceof Double) {
            bundle.putDouble("value", ((Double) obj).doubleValue());
        } else if (obj instanceof Long) {
            bundle.putLong("value", ((Long)obj).longValue());
        } else {
            bundle.putString("value", obj.toString());
        }
    }
    /**
     * Bit 1 picks ", " as separator. Bit 8 removes the limit by setting it to -1. Bit 16 picks
     * "..." as the truncation marker.
     */
    public static String joinToString$default(List list, CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, int i10, CharSequence charSequence4, Function1 mapper, int i11) {
        CharSequence charSequence5 = (i11 & 1) != 0 ? ", " : charSequence;
        CharSequence charSequence6 = "";
        CharSequence charSequence7 = (i11 & 2) != 0 ? "" : charSequence2;
        if ((i11 & 4) == 0) {
            charSequence6 = charSequence3;
        }
        int i12 = (i11 & 8) != 0 ? -1 : i10;
        CharSequence charSequence8 = (i11 & 16) != 0 ? "..." : charSequence4;
        Intrinsics.checkNotNullParameter(charSequence7, "prefix");
        Intrinsics.checkNotNullParameter(charSequence6, "postfix");
        Intrinsics.checkNotNullParameter(charSequence8, "truncated");
        StringBuilder sb2 = new StringBuilder();
        sb2.append(charSequence7);
        int lastIndex = list.size() - 1;
        int i13 = 0;
        if (lastIndex >= 0) {
            int count = 0;
            while (true) {
                int nextIndex = i13 + 1;
                Object element = list.get(i13);
                // The separator is added before every element after the first, including the one
                // that triggers truncation.
                if (++count > 1) {
                    sb2.append(charSequence5);
                }
                if (i12 < 0 || count <= i12) {
                    // A null element appends "null". A Character is appended as a single char.
                    if (element == null || element instanceof CharSequence) {
                        sb2.append((CharSequence) element);
                    } else if (element instanceof Character) {
                        sb2.append(((Character) element).charValue());
                    } else {
                        sb2.append(String.valueOf(element));
                    }
                    if (nextIndex <= lastIndex) {
                        i13 = nextIndex;
                        continue;
                    }
                }
                // With limit 2, [a, b, c] ends here with count 3, so the output is "a, b, ...".
                i13 = count;
                break;
            }
        }
        if (i12 >= 0 && i13 > i12) {
            sb2.append(charSequence8);
        }
        sb2.append(charSequence6);
        String sb3 = sb2.toString();
        Intrinsics.checkNotNullExpressionValue(sb3, "fastJoinTo(StringBuilder\u2026form)\n        .toString()");
        return sb3;
    }
    /**
     * An invalid image always gets sample size 1.
     */
    public static int calculateSampleSize(RotationSettings rotationSettings, ResizeSettings resizeSettings, EncodedImageData image, int maxBitmapSize) {
        boolean valid = EncodedImageData.isValid(image);
        int sampleSize = 1;
        if (!valid) {
            return 1;
        }
        Checks.checkArgument(EncodedImageData.isValid(image));
        float ratio;
        // ratio is target over source for the axis needing less shrinking. Width and height swap
        // for 90 and 270 degree rotation. ratio stays 1 without resize settings or known
        // dimensions.
        if (resizeSettings != null && resizeSettings.height > 0 && resizeSettings.width > 0) {
            image.parseMetadata();
            if (image.width != 0) {
                image.parseMetadata();
                if (image.height != 0) {
                    int rotation;
                    if (!rotationSettings.rotationEnabled()) {
                        rotation = 0;
                    } else {
                        image.parseMetadata();
                        rotation = image.rotationAngle;
                        Checks.checkArgument(rotation == 0 || rotation == 90 || rotation == 180 || rotation == 270);
                    }
                    boolean swapped = rotation == 90 || rotation == 270;
                    int scaledWidth;
                    if (swapped) {
                        image.parseMetadata();
                        scaledWidth = image.height;
                    } else {
                        image.parseMetadata();
                        scaledWidth = image.width;
                    }
                    int scaledHeight;
                    if (swapped) {
                        image.parseMetadata();
                        scaledHeight = image.width;
                    } else {
                        image.parseMetadata();
                        scaledHeight = image.height;
                    }
                    ratio = Math.max((float) resizeSettings.width / scaledWidth, (float) resizeSettings.height / scaledHeight);
                    int logLevel = ImageLog.level;
                } else {
                    ratio = 1.0f;
                }
            } else {
                ratio = 1.0f;
            }
        } else {
            ratio = 1.0f;
        }

        image.parseMetadata();
        ImageFormatType format = image.format;
        ImageFormatType jpeg = KnownFormats.JPEG;
        int divisor = 2;
        if (format == jpeg) {
            // JPEG images are only downsampled by powers of two
            if (!(ratio > 0.6666667f)) {
                sampleSize = 2;
                while (true) {
                    int nextSize = sampleSize * 2;
                    double inverse = 1.0d / nextSize;
                    if (inverse * 0.3333333432674408d + inverse <= ratio) {
                        break;
                    }
                    sampleSize = nextSize;
                }
            }
        } else if (!(ratio > 0.6666667f)) {
            while (true) {
                double d = divisor;
                // Finds the smallest divisor meeting the bound and uses divisor - 1. For example,
                // ratio 0.3 reaches divisor 4, giving 3.
                if (1.0d / (Math.pow(d, 2.0d) - d) * 0.3333333432674408d + 1.0d / d <= ratio) {
                    sampleSize = divisor - 1;
                    break;
                }
                divisor++;
            }
        }
        image.parseMetadata();
        int imageHeight = image.height;
        image.parseMetadata();
        int largestSide = Math.max(imageHeight, image.width);
        float maxSize = resizeSettings != null ? resizeSettings.maxBitmapSize : maxBitmapSize;
        // Grows the size until the largest side, divided with integer division, fits maxSize. JPEG
        // doubles, other formats step by one.
        while (largestSide / sampleSize > maxSize) {
            image.parseMetadata();
            if (image.format == KnownFormats.JPEG) {
                sampleSize *= 2;
            } else {
                sampleSize++;
            }
        }
        return sampleSize;
    }


    /**
     * Returns f10 at f12 = 0 and f11 at f12 = 1, with no clamping. For example, (10, 20, 0.25)
     * gives 12.5.
     */
    public static final float lerpFloat(float f10, float f11, float f12) {

        return f12 * f11 + (1 - f12) * f10;
    }
    /**
     * Alpha blends directly, while RGB blends in linear light and is re-encoded. Black to white at
     * 0.5 gives channels of about 188.
     */
    public static int interpolateColor(float f10, int i10, int i11) {
        if (i10 == i11) {
            return i10;
        }
        float f11 = ((float) ((i10 >> 24) & 255)) / 255.0f;
        float srgbToLinear = srgbToLinear(((float) ((i10 >> 16) & 255)) / 255.0f);
        float srgbToLinear2 = srgbToLinear(((float) ((i10 >> 8) & 255)) / 255.0f);
        float srgbToLinear3 = srgbToLinear(((float) (i10 & 255)) / 255.0f);
        float srgbToLinear4 = srgbToLinear(((float) ((i11 >> 16) & 255)) / 255.0f);
        float srgbToLinear5 = srgbToLinear(((float) ((i11 >> 8) & 255)) / 255.0f);
        float srgbToLinear6 = srgbToLinear(((float) (i11 & 255)) / 255.0f);
        float scaleAndOffset = FloatMath.scaleAndOffset(((float) ((i11 >> 24) & 255)) / 255.0f, f11, f10, f11);
        float scaleAndOffset2 = FloatMath.scaleAndOffset(srgbToLinear4, srgbToLinear, f10, srgbToLinear);
        float scaleAndOffset3 = FloatMath.scaleAndOffset(srgbToLinear5, srgbToLinear2, f10, srgbToLinear2);
        float scaleAndOffset4 = FloatMath.scaleAndOffset(srgbToLinear6, srgbToLinear3, f10, srgbToLinear3);
        return (Math.round(linearToSrgb(scaleAndOffset3) * 255.0f) << 8) | (Math.round(scaleAndOffset * 255.0f) << 24) | (Math.round(linearToSrgb(scaleAndOffset2) * 255.0f) << 16) | Math.round(linearToSrgb(scaleAndOffset4) * 255.0f);
    }
    /**
     * The lower bound is checked first, so when i11 > i12 it wins. For example, (5, 10, 3) gives
     * 10.
     */
    public static int clampInt(int i10, int i11, int i12) {
        if (i10 < i11) {
            return i11;
        }
        return i10 > i12 ? i12 : i10;
    }
}
