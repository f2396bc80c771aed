/*
 * Static helpers for Compose layout and Android data: building, clamping and offsetting packed
 * layout constraints, finding a layout's root coordinates, converting sRGB channels to and from
 * linear light for color blending, reading and writing Bundle values, joining lists into strings
 * under a Kotlin-style defaults mask, and choosing an image decode sample size. The two helpers
 * that build constraints, constraints$default and offsetConstraints, go through createConstraints,
 * so its argument checks apply to both. rootCoordinatesOf relies on findRootNode, and
 * interpolateColor relies on the two sRGB conversions and FloatMath.scaleAndOffset.
 */
package app.callbacks;

import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;

import androidx.compose.animation.core.ComplexDouble;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSizeKt;

import app.ui.Checks;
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
import unit.IntSizes;
import unit.LayoutConstraints;

import java.util.List;

public class ComposeUtils {
    /**
     * Each set bit of defaultsMask replaces an argument with its default. Bit 1 sets minWidth to 0, bit 2
     * sets maxWidth to Integer.MAX_VALUE, bit 4 sets minHeight to 0 and bit 8 sets maxHeight to
     * Integer.MAX_VALUE. For example, 15 gives fully open constraints.
     */
    public static long constraints$default(int minWidth, int maxWidth, int minHeight, int maxHeight, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            minWidth = 0;
        }
        if ((defaultsMask & 2) != 0) {
            maxWidth = Integer.MAX_VALUE;
        }
        if ((defaultsMask & 4) != 0) {
            minHeight = 0;
        }
        if ((defaultsMask & 8) != 0) {
            maxHeight = Integer.MAX_VALUE;
        }
        return createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }
    /**
     * Checks run in order: max width, then max height, then non-negative minimums, so (5, 3, -1,
     * 0) reports the width error first. Valid values are packed into a single long by
     * ConstraintsKt.Constraints.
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
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /**
     * Standard sRGB decoding: channels up to 0.04045 use the linear segment and higher ones the
     * 2.4 power curve, so 0.5 becomes about 0.214.
     */
    public static float srgbToLinear(float channel) {
        return channel <= 0.04045f ? channel / 12.92f : (float) Math.pow((channel + 0.055f) / 1.055f, 2.4000000953674316d);
    }
    /**
     * Inverse of srgbToLinear, with 0.0031308 as the linear-segment threshold and 1/2.4 as the
     * exponent, so 0.214 maps back to about 0.5.
     */
    public static float linearToSrgb(float channel) {
        return channel <= 0.0031308f ? channel * 12.92f : (float) (Math.pow(channel, 0.4166666567325592d) * 1.0549999475479126d - 0.054999999701976776d);
    }


    /**
     * Gives the bounds of these coordinates measured in the outermost node returned by
     * findRootNode.
     */
    public static final Rect rootCoordinatesOf(Coordinates coordinates) {
        Intrinsics.checkNotNullParameter(coordinates, "<this>");
        return Coordinates.DefaultImpls.boundsOf(findRootNode(coordinates), coordinates, false, 2, null);
    }
    /**
     * A negative input gives real part 0 and imaginary part sqrt(|value|). For example, -4 gives (0,
     * 2).
     */
    public static final ComplexDouble signedSqrtPair(double value) {
        if (value < 0.0d) {
            return new ComplexDouble(0.0d, Math.sqrt(Math.abs(value)));
        }
        return new ComplexDouble(Math.sqrt(value), 0.0d);
    }

    /**
     * Kotlin's coerceIn throws IllegalArgumentException if the constraint's minimum exceeds its
     * maximum.
     */
    public static final int constrainHeight(long constraints, int height) {
        return RangesKt.coerceIn(height, LayoutConstraints.getMinHeight(constraints), LayoutConstraints.getMaxHeight(constraints));
    }
    public static final int constrainWidth(long constraints, int width) {
        return RangesKt.coerceIn(width, LayoutConstraints.getMinWidth(constraints), LayoutConstraints.getMaxWidth(constraints));
    }
    /**
     * Clamps each dimension of a packed size into the matching constraint range; width 500 and
     * height 20 against widths 0..300 and heights 50..100 give 300 by 50.
     */
    public static final long combineRanges(long constraints, long size) {
        return IntSizeKt.IntSize(RangesKt.coerceIn(IntSizes.getWidth(size), LayoutConstraints.getMinWidth(constraints), LayoutConstraints.getMaxWidth(constraints)), RangesKt.coerceIn(IntSizes.getHeight(size), LayoutConstraints.getMinHeight(constraints), LayoutConstraints.getMaxHeight(constraints)));
    }

    /**
     * Must run inside a composition because it reads the context and density locals from the
     * Composer. getDimension returns pixels, so dividing by density gives dp: 48 px at density 2
     * is 24 dp.
     */
    public static final float resourceToDp(int dimenResId, Composer scope) {
        Context context = scope.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Density density = scope.consume(CompositionLocalsKt.getLocalDensity());
        return context.getResources().getDimension(dimenResId) / density.getDensity();
    }

    /**
     * First climbs parent coordinates until one has no parent. If that top node is a NodeWrapper,
     * it then follows wrappedBy outward and returns the outermost wrapper, so the result can
     * differ from the parentless node.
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
     * Starting nextSpanTransition at -1 lets it find a span of cls that begins at index 0; it
     * returns length only when no such span starts or ends inside the text, so any other result
     * means one exists.
     */
    public static final boolean hasSpan(Spanned spanned, Class<?> cls) {
        Intrinsics.checkNotNullParameter(spanned, "<this>");
        return spanned.nextSpanTransition(-1, spanned.length(), cls) != spanned.length();
    }
    /**
     * Shifts width bounds by horizontal and height bounds by vertical, flooring each at 0. Integer.MAX_VALUE
     * maximums stay unbounded. For example, min 10 and max 100 with horizontal = -20 give min 0 and max
     * 80.
     */
    public static final long offsetConstraints(long constraints, int horizontal, int vertical) {
        int minWidth = LayoutConstraints.getMinWidth(constraints) + horizontal;
        if (minWidth < 0) {
            minWidth = 0;
        }
        int maxWidth = LayoutConstraints.getMaxWidth(constraints);
        // Adding a positive offset to Integer.MAX_VALUE would wrap to a negative number, which is
        // why the unbounded case skips the shift.
        if (maxWidth != Integer.MAX_VALUE) {
            maxWidth += horizontal;
            if (maxWidth < 0) {
                maxWidth = 0;
            }
        }

        int minHeight = LayoutConstraints.getMinHeight(constraints) + vertical;
        if (minHeight < 0) {
            minHeight = 0;
        }

        int maxHeight = LayoutConstraints.getMaxHeight(constraints);
        if (maxHeight != Integer.MAX_VALUE) {
            maxHeight += vertical;
            if (maxHeight < 0) {
                maxHeight = 0;
            }
        }
        return createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /**
     * An absent or null key yields defaultValue. A subclass of clazz is accepted. Any other type throws
     * IllegalStateException.
     */
    public static <T> T getBundleValue(Bundle bundle, String key, Class<T> clazz, T defaultValue) {
        Object value = bundle.get(key);
        if (value == null) {
            return defaultValue;
        }
        if (clazz.isAssignableFrom(value.getClass())) {
            return (T) value;
        }
        throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]", key, clazz.getCanonicalName(), value.getClass().getCanonicalName()));
    }

    /**
     * Double and Long keep their type under "value"; everything else, Integer included, is stored
     * as its toString. A null value throws.
     */
    public static void putBundleValue(Bundle bundle, Object value) {
        if (value instanceof Double) {
            bundle.putDouble("value", ((Double) value).doubleValue());
        } else if (value instanceof Long) {
            bundle.putLong("value", ((Long)value).longValue());
        } else {
            bundle.putString("value", value.toString());
        }
    }
    /**
     * Bits of defaultsMask pick defaults: 1 separator ", ", 2 empty prefix, 4 empty postfix, 8
     * limit -1 meaning no limit, 16 truncation marker "...". Elements are appended as text, and a
     * null element is written as "null".
     */
    public static String joinToString$default(List list, CharSequence separatorArg, CharSequence prefixArg, CharSequence postfixArg, int limitArg, CharSequence truncatedArg, Function1 mapper, int defaultsMask) {
        CharSequence separator = (defaultsMask & 1) != 0 ? ", " : separatorArg;
        CharSequence postfix = "";
        CharSequence prefix = (defaultsMask & 2) != 0 ? "" : prefixArg;
        if ((defaultsMask & 4) == 0) {
            postfix = postfixArg;
        }
        int limit = (defaultsMask & 8) != 0 ? -1 : limitArg;
        CharSequence truncated = (defaultsMask & 16) != 0 ? "..." : truncatedArg;
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        Intrinsics.checkNotNullParameter(postfix, "postfix");
        Intrinsics.checkNotNullParameter(truncated, "truncated");
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        int lastIndex = list.size() - 1;
        int index = 0;
        if (lastIndex >= 0) {
            int count = 0;
            while (true) {
                int nextIndex = index + 1;
                Object element = list.get(index);
                if (++count > 1) {
                    builder.append(separator);
                }
                // The separator for an element is appended before the limit check. For [a, b, c]
                // with limit 2 the loop writes a, then ", b", then ", " and breaks with index 3,
                // so the result is "a, b, ...".
                if (limit < 0 || count <= limit) {
                    if (element == null || element instanceof CharSequence) {
                        builder.append((CharSequence) element);
                    } else if (element instanceof Character) {
                        builder.append(((Character) element).charValue());
                    } else {
                        builder.append(String.valueOf(element));
                    }
                    if (nextIndex <= lastIndex) {
                        index = nextIndex;
                        continue;
                    }
                }
                // index becomes the number of elements visited, which the truncation check
                // compares with limit; a list of exactly limit elements ends with index equal to
                // limit and gets no marker.
                index = count;
                break;
            }
        }
        if (limit >= 0 && index > limit) {
            builder.append(truncated);
        }
        builder.append(postfix);
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "fastJoinTo(StringBuilder\u2026form)\n        .toString()");
        return result;
    }
    /**
     * Returns 1 for invalid image data. Otherwise it derives a scale ratio from the resize target,
     * picks a sample size from that ratio, then raises the size until the image's largest side
     * divided by it fits maxBitmapSize, or the resize settings' own maxBitmapSize when those are
     * given.
     */
    public static int calculateSampleSize(RotationSettings rotationSettings, ResizeSettings resizeSettings, EncodedImageData image, int maxBitmapSize) {
        boolean valid = EncodedImageData.isValid(image);
        int sampleSize = 1;
        if (!valid) {
            return 1;
        }
        Checks.checkArgument(EncodedImageData.isValid(image));
        float ratio;
        // The ratio is the larger of target width and height over the image's, with dimensions
        // swapped when rotation is 90 or 270. A 4000x3000 image rotated 90 with a 600x800 target
        // gives 600/3000 and 800/4000, so 0.2. Missing resize settings or a zero dimension leave
        // the ratio at 1.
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
                // Ratios above 2/3 keep sample size 1. Otherwise doubling continues while 4/3 of
                // the next size's reciprocal exceeds the ratio: for 0.2, size 4 gives 0.333 and
                // size 8 gives 0.167, so the result is 4.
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
            // For other formats the first divisor d with 1/(3(d² - d)) + 1/d at or below the ratio
            // yields sample size d - 1. For 0.2, d = 5 gives 0.217 and d = 6 gives 0.178, so the
            // result is 5.
            while (true) {
                double d = divisor;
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
        // Uses integer division, so a 4000-pixel side against a 2048 limit stops at sample 2
        // (2000). JPEG keeps doubling to stay a power of two; other formats step by one.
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
     * Returns start at fraction = 0 and stop at fraction = 1, with no clamping. For example, (10, 20, 0.25)
     * gives 12.5.
     */
    public static final float lerpFloat(float start, float stop, float fraction) {

        return fraction * stop + (1 - fraction) * start;
    }
    /**
     * Blends in linear light: RGB channels are decoded from sRGB, mixed and re-encoded, while
     * alpha is mixed directly. Identical colors return at once without the rounding of a round
     * trip.
     */
    public static int interpolateColor(float fraction, int startColor, int endColor) {
        if (startColor == endColor) {
            return startColor;
        }
        float startAlpha = ((startColor >> 24) & 255) / 255.0f;
        float startRed = srgbToLinear(((startColor >> 16) & 255) / 255.0f);
        float startGreen = srgbToLinear(((startColor >> 8) & 255) / 255.0f);
        float startBlue = srgbToLinear((startColor & 255) / 255.0f);
        float endRed = srgbToLinear(((endColor >> 16) & 255) / 255.0f);
        float endGreen = srgbToLinear(((endColor >> 8) & 255) / 255.0f);
        float endBlue = srgbToLinear((endColor & 255) / 255.0f);
        // scaleAndOffset(end, start, fraction, start) computes start + (end - start) * fraction;
        // alpha from 0 to 255 at fraction 0.5 gives 0.5, which rounds to 128.
        float alpha = FloatMath.scaleAndOffset(((endColor >> 24) & 255) / 255.0f, startAlpha, fraction, startAlpha);
        float red = FloatMath.scaleAndOffset(endRed, startRed, fraction, startRed);
        float green = FloatMath.scaleAndOffset(endGreen, startGreen, fraction, startGreen);
        float blue = FloatMath.scaleAndOffset(endBlue, startBlue, fraction, startBlue);
        return (Math.round(linearToSrgb(green) * 255.0f) << 8) | (Math.round(alpha * 255.0f) << 24) | (Math.round(linearToSrgb(red) * 255.0f) << 16) | Math.round(linearToSrgb(blue) * 255.0f);
    }
    /**
     * The lower bound is checked first, so when min > max it wins. For example, (5, 10, 3) gives
     * 10.
     */
    public static int clampInt(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }
}
