/*
 * Collects unrelated static helpers. The color-space code adapts an RGB space to a new white
 * point: adaptToColorSpace builds a relative matrix through computeRelativeMatrix, which relies on
 * the column-major 3x3 helpers transformVec3, invertMatrix3, multiplyComponents and
 * multiplyMatrices3. The ad error code turns a Throwable into AdErrorDetails via toAdError,
 * mapSdkError and buildSdkError, reading switches from the shared AdsSingletons flags. The pointer
 * helpers read and set a PointerChange's consumed flags, and the consume methods change what
 * getOffset and isChangedToDown later report. The rest walks semantics trees, asserts, finds views
 * and caches a ViewModel coroutine scope.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.bc_2;
import com.google.android.gms.internal.ads.ee_2;
import com.google.android.gms.internal.ads.pd_2;
import com.google.android.gms.internal.ads.se_2;

import adsinternal.AdErrorDetails;
import adsinternal.AdResponse;
import adsinternal.AdResponseInfo;
import adsinternal.AdsSingletons;
import adsinternal.Flag;
import adsinternal.Flags;
import adsinternal.RejectionPropagatingExecutor;
import adsinternal.SdkErrorException;
import adsinternal.SdkErrorSwitchMap;
import adsinternal.SdkErrorWithDetailsException;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public class SharedUtils implements adsinternal.AdsComponent {
   // Multiplies the 3x3 column-major matrix by the vector, writing the result back into the vector.
   public static final float[] transformVec3(float[] lhs, float[] vector) {
      // Reads all three components before writing, because vector[0] is overwritten first and
      // later rows still need the old x. The input array itself is changed and returned.
      float x = vector[0];
      float y = vector[1];
      float z = vector[2];
      float rowX = lhs[0] * x;
      float partialX = lhs[3] * y + rowX;
      vector[0] = lhs[6] * z + partialX;
      float rowY = lhs[1] * x;
      float partialY = lhs[4] * y + rowY;
      vector[1] = lhs[7] * z + partialY;
      float rowZ = lhs[2] * x;
      float partialZ = lhs[5] * y + rowZ;
      vector[2] = lhs[8] * z + partialZ;
      return vector;
   }

   /**
    * Returns the position delta, or zero once the position change has been marked consumed.
    */
   public static final long getOffset(pointer.PointerChange change) {
      return getAdjustedOffset(change, false);
   }

   public static final boolean isPositionChangeConsumed(pointer.PointerChange change) {
      return change.consumed.positionChange;
   }

   /**
    * Offsets are packed into a long and subtracted by geometry.Offsets. With ignoreConsumed true,
    * the raw delta is returned even after consumption.
    */
   public static final long getAdjustedOffset(pointer.PointerChange change, boolean ignoreConsumed) {
      long previousPosition = change.previousPosition;
      long offset = geometry.Offsets.minus(change.position, previousPosition);
      if (!ignoreConsumed && change.consumed.positionChange) {
         offset = geometry.Offsets.ZERO;
      }

      return offset;
   }

   /**
    * At or above d*c it returns (x^(1/gamma) - b)/a, and below it returns x/c. With a=1, b=0, c=1,
    * d=0.5 and gamma=2, x=0.25 gives 0.25 from the linear branch and x=0.81 gives 0.9 from the
    * power branch.
    */
   public static final double inverseTransfer(double x, double a, double b, double c, double d, double gamma) {
      return x >= d * c ? (Math.pow(x, 1.0 / gamma) - b) / a : x / c;
   }

   /**
    * Only MEDIATION_SHOW_ERROR with the passthrough flag above zero hands back cause itself, which
    * is null if none was given. Every other error is built fresh with cause attached.
    */
   public static AdErrorDetails mapSdkError(bc_2 error, AdErrorDetails cause) {
      if (error.equals(bc_2.MEDIATION_SHOW_ERROR)) {
         Flag<Integer> flag = Flags.mediationShowErrorPassthrough;
         if (AdsSingletons.instance.flags.get(flag).intValue() > 0) {
            return cause;
         }
      }

      return buildSdkError(error, null, cause);
   }

   /**
    * Both switches index the same switch map by ordinal, so case numbers are map slots, not
    * ordinals. The first switch picks a default description only when message is null. The second
    * picks the code even when a message was given, so an unmapped error still throws
    * AssertionError. Slots 11 and 13 keep code 0; slot 5 yields "No fill." with code 3.
    */
   public static AdErrorDetails buildSdkError(bc_2 error, String message, AdErrorDetails cause) {
      String description;
      if (message == null) {
         switch (SdkErrorSwitchMap.$SwitchMap$com$google$android$gms$internal$ads$bc_2[error.ordinal()]) {
            case 1:
               description = "Invalid request.";
               break;
            case 2:
               description = "Invalid request: Invalid ad unit ID.";
               break;
            case 3:
               description = "Invalid request: Invalid ad size.";
               break;
            case 4:
               description = "Network error.";
               break;
            case 5:
               description = "No fill.";
               break;
            case 6:
               description = "App ID missing.";
               break;
            case 7:
               description = "A mediation adapter failed to show the ad.";
               break;
            case 8:
               description = "The ad is not ready.";
               break;
            case 9:
               description = "The ad has already been shown.";
               break;
            case 10:
               description = "The ad can not be shown when app is not in foreground.";
               break;
            // The noAdReturnedAsNoFill flag decides whether this case reads as plain no fill. The
            // code switch below checks the same flag and gives code 3 or 9 to match.
            case 12: {
               Flag<Integer> flag = Flags.noAdReturnedAsNoFill;
               if (AdsSingletons.instance.flags.get(flag).intValue() <= 0) {
                  description = "The mediation adapter did not return an ad.";
                  break;
               }

               description = "No fill.";
               break;
            }
            default:
               description = "Internal error.";
         }
      } else {
         description = message;
      }

      int code = 0;
      switch (SdkErrorSwitchMap.$SwitchMap$com$google$android$gms$internal$ads$bc_2[error.ordinal()]) {
         case 1:
         case 2:
         case 3:
         case 9:
            code = 1;
            break;
         case 4:
         case 8:
            code = 2;
            break;
         case 5:
         case 10:
            code = 3;
            break;
         case 6:
            code = 8;
            break;
         case 7:
            code = 4;
            break;
         case 11:
         case 13:
            break;
         case 12: {
            Flag<Integer> flag = Flags.noAdReturnedAsNoFill;
            if (AdsSingletons.instance.flags.get(flag).intValue() > 0) {
               code = 3;
            } else {
               code = 9;
            }
            break;
         }
         default:
            String name = String.valueOf(error);
            throw new AssertionError("Unknown SdkError: " + name);
      }

      return new AdErrorDetails(code, description, "com.google.android.gms.ads", cause, null);
   }

   public static AdErrorDetails toAdErrorWithInfo(Throwable error, AdResponse response) {
      AdErrorDetails details = toAdError(error);
      int code = details.code;
      // For codes 3 and 0, a cause from any other domain is dropped from the object returned by
      // toAdError, while causes in the SDK domain stay.
      if (code == 3 || code == 0) {
         AdErrorDetails cause = details.cause;
         if (cause != null && !cause.domain.equals("com.google.android.gms.ads")) {
            details.cause = null;
         }
      }

      Flag<Boolean> flag = Flags.includeResponseInfo;
      // Response info is attached only when the flag is on and a response exists.
      if (AdsSingletons.instance.flags.get(flag).booleanValue() && response != null) {
         details.responseInfo = new AdResponseInfo(response.responseId, "", response);
      }

      return details;
   }

   public static Executor wrapWithCallbackExecutor(Executor executor, ee_2<?> future) {
      // A null executor throws NullPointerException. se_2.INSTANCE, matched by identity, is
      // returned unwrapped, and any other executor is wrapped together with the future.
      Objects.requireNonNull(executor);
      if (executor == se_2.INSTANCE) {
         return executor;
      } else {
         return new RejectionPropagatingExecutor(executor, future);
      }
   }

   public static AdErrorDetails toAdError(Throwable error) {
      // The detailed exception is checked first, so its stored details become the cause through
      // mapSdkError.
      if (error instanceof SdkErrorWithDetailsException) {
         SdkErrorWithDetailsException detailed = (SdkErrorWithDetailsException) error;
         return mapSdkError(detailed.sdkError, detailed.details);
      }

      if (error instanceof SdkErrorException) {
         if (error.getMessage() == null) {
            return buildSdkError(((SdkErrorException) error).sdkError, null, null);
         }

         return buildSdkError(((SdkErrorException) error).sdkError, error.getMessage(), null);
      }

      // Load exceptions keep their own error code and skip the code switch, and any other
      // Throwable becomes INTERNAL_ERROR.
      if (error instanceof adload.AdLoadException) {
         adload.AdLoadException loadError = (adload.AdLoadException) error;
         return new AdErrorDetails(loadError.errorCode, pd_2.f(loadError.getMessage()), "com.google.android.gms.ads", null, null);
      }

      return buildSdkError(bc_2.INTERNAL_ERROR, null, null);
   }

   public static final layout.TreeNode findAncestor(layout.TreeNode node, kotlin.jvm.functions.Function1 predicate) {
      // Starts at the parent, so the node itself is never tested. The nearest matching ancestor
      // wins, and null means none matched. The predicate must return a Boolean for the cast to
      // succeed.
      for (layout.TreeNode parent = node.getParent(); parent != null; parent = parent.getParent()) {
         if ((Boolean) predicate.invoke(parent)) {
            return parent;
         }
      }

      return null;
   }

   // Bit 2 of the defaults mask selects the Bradford adaptation.
   public static colorspace.ColorSpaceDef adaptToColorSpace(colorspace.ColorSpaceDef space, colorspace.ChromaticityPoint whitePoint, colorspace.ChromaticAdaptation adaptation, int defaultsMask) {
      colorspace.ChromaticAdaptation chosen;
      if ((defaultsMask & 2) != 0) {
         chosen = colorspace.ChromaticAdaptation.BRADFORD;
      } else {
         chosen = adaptation;
      }

      // Non-RGB spaces, and RGB spaces already at this white point within tolerance, are returned
      // as passed in.
      long model = space.model;
      if (colorspace.ColorModelKind.isSame(model, colorspace.ColorModelKind.RGB)) {
         colorspace.RgbColorSpace rgb = (colorspace.RgbColorSpace) space;
         if (!isSameChromaticity(rgb.whitePoint, whitePoint)) {
            float[] targetXyz = whitePoint.toXyz();
            // The new transform applies the original RGB transform first and then the adaptation
            // matrix relative to the old and new white points.
            float[] transform = multiplyMatrices3(computeRelativeMatrix(chosen.matrix, rgb.whitePoint.toXyz(), targetXyz), rgb.transform);
            space = new colorspace.RgbColorSpace(rgb.name, rgb.primaries, whitePoint, transform, rgb.oetf, rgb.eotf, rgb.min, rgb.max, rgb.transferParameters, -1);
         }
      }

      return space;
   }

   public static final Bitmap asAndroidBitmap(androidx.compose.ui.graphics.ImageBitmap image) {
      if (!(image instanceof androidx.compose.ui.graphics.AndroidImageBitmap)) {
         throw new UnsupportedOperationException("Unable to obtain android.graphics.Bitmap");
      }

      return ((androidx.compose.ui.graphics.AndroidImageBitmap) image).getBitmap$ui_graphics_release();
   }

   public static void assertCondition(boolean condition) {
      // Throws explicitly rather than using the assert keyword, so the check runs whether or not
      // JVM assertions are enabled.
      if (!condition) {
         throw new AssertionError();
      }
   }

   public static void assertConditionWithMessage(boolean condition, String message) {
      if (!condition) {
         throw new AssertionError(message);
      }
   }

   public static <T> T requireValue(T value) {
      if (value == null) {
         throw new AssertionError();
      }

      return value;
   }

   public static <T> T requireValueWithMessage(T value, String message) {
      if (value == null) {
         throw new AssertionError(message);
      }

      return value;
   }

   public static final boolean isChangedToDown(pointer.PointerChange change) {
      // True only for a not-pressed to pressed transition whose down change is unconsumed.
      // isChangedToUp mirrors this for release, and the variant below ignores consumption.
      return !change.consumed.downChange && !change.previousPressed && change.pressed;
   }

   public static final boolean isChangedToUp(pointer.PointerChange change) {
      return !change.consumed.downChange && change.previousPressed && !change.pressed;
   }

   public static final boolean isChangedToUpIgnoringConsumed(pointer.PointerChange change) {
      return change.previousPressed && !change.pressed;
   }

   public static final float[] computeRelativeMatrix(float[] matrix, float[] sourceWhite, float[] destinationWhite) {
      // Both white arrays are overwritten in place with their images under matrix. The result is
      // inverse(matrix) · diag(dest/source) · matrix, which carries the source white onto the
      // destination white.
      transformVec3(matrix, sourceWhite);
      transformVec3(matrix, destinationWhite);
      float[] scale = new float[]{destinationWhite[0] / sourceWhite[0], destinationWhite[1] / sourceWhite[1], destinationWhite[2] / sourceWhite[2]};
      return multiplyMatrices3(invertMatrix3(matrix), multiplyComponents(scale, matrix));
   }

   public static final boolean isSameChromaticity(colorspace.ChromaticityPoint a, colorspace.ChromaticityPoint b) {
      // The same reference counts as equal at once. Otherwise x and y must each differ by under
      // 0.001, so (0.3000, 0.3000) and (0.3005, 0.2998) match.
      if (a == b) {
         return true;
      }

      return Math.abs(a.x - b.x) < 0.001F && Math.abs(a.y - b.y) < 0.001F;
   }

   // Bit 1 of the defaults mask selects sRGB as destination, bit 2 the default render intent.
   public static colorspace.ColorConnector createConnector(colorspace.ColorSpaceDef source, colorspace.ColorSpaceDef destination, int intent, int defaultsMask) {
      // The mask is applied before the comparison below, so with bit 1 set the source is compared
      // against sRGB.
      if ((defaultsMask & 1) != 0) {
         destination = colorspace.StandardColorSpaces.SRGB;
      }

      if ((defaultsMask & 2) != 0) {
         intent = 0;
      }

      colorspace.ColorConnector connector;
      // Compares by reference, so a distinct object with the same values still gets a full
      // connector, which is RGB-specific only when both models are RGB.
      if (source == destination) {
         connector = new colorspace.IdentityConnector(source, 1);
      } else {
         long sourceModel = source.model;
         long rgbModel = colorspace.ColorModelKind.RGB;
         connector = colorspace.ColorModelKind.isSame(sourceModel, rgbModel) && colorspace.ColorModelKind.isSame(destination.model, rgbModel)
               ? new colorspace.ColorConnector.RgbConnector((colorspace.RgbColorSpace) source, (colorspace.RgbColorSpace) destination, intent, null)
               : new colorspace.ColorConnector(source, destination, intent, null);
      }

      return connector;
   }

   public static final void consumeAllChanges(pointer.PointerChange change) {
      consumeDownChange(change);
      consumePositionChange(change);
   }

   public static final void consumeDownChange(pointer.PointerChange change) {
      // Nothing is marked when the pressed state did not change, so a held pointer leaves
      // downChange untouched.
      if (change.pressed != change.previousPressed) {
         change.consumed.downChange = true;
      }
   }

   public static final void consumePositionChange(pointer.PointerChange change) {
      // getOffset already returns zero after consumption, so a repeat call changes nothing, and a
      // pointer that did not move stays unconsumed.
      long offset = getOffset(change);
      if (!geometry.Offsets.isEqual(offset, geometry.Offsets.ZERO)) {
         change.consumed.positionChange = true;
      }
   }

   public static <T extends View> T findViewInChildren(View view, int id) {
      // Searches each direct child's subtree in child order and never matches the view itself; a
      // non-ViewGroup gives null. The cast is unchecked, so a wrong T fails at the caller.
      if (!(view instanceof ViewGroup)) {
         return null;
      }

      ViewGroup group = (ViewGroup) view;
      int childCount = group.getChildCount();
      for (int index = 0; index < childCount; index++) {
         View found = group.getChildAt(index).findViewById(id);
         if (found != null) {
            return (T) found;
         }
      }

      return null;
   }

   public static final List<semantics.SemanticsNodeWrapper> collectSemanticsChildren(layout.TreeNode node, List<semantics.SemanticsNodeWrapper> list) {
      // Appends to and returns the same list. A child with any semantics wrapper is added and not
      // descended into, and one without is searched recursively, so only the nearest semantics
      // nodes are collected, in tree order.
      androidx.compose.runtime.collection.MutableVector<layout.TreeNode> children = node.getChildren();
      int size = children.getSize();
      if (size > 0) {
         int index = 0;
         Object[] content = children.getContent();
         do {
            layout.TreeNode child = (layout.TreeNode) content[index];
            semantics.SemanticsNodeWrapper wrapper = findOuterSemantics(child);
            if (wrapper != null) {
               list.add(wrapper);
            } else {
               collectSemanticsChildren(child, list);
            }
         } while (++index < size);
      }

      return list;
   }

   // Two NaNs count as equal.
   public static boolean floatsEqual(float a, float b) {
      // Non-NaN values match when they differ by under 1e-5, so 1.0 and 1.000005 are equal, while
      // one NaN against a number is not.
      if (!Float.isNaN(a) && !Float.isNaN(b)) {
         return Math.abs(b - a) < 1e-05F;
      }

      return Float.isNaN(a) && Float.isNaN(b);
   }

   public static final semantics.SemanticsNodeWrapper findMergingSemantics(layout.TreeNode node) {
      // Walks the wrapper chain from the outermost inward and returns the first semantics wrapper
      // that merges descendants, passing over the non-merging ones that findOuterSemantics would
      // return.
      for (node.NodeWrapper wrapper = node.wrapperChain.outermost; wrapper != null; wrapper = wrapper.getWrapped()) {
         if (wrapper instanceof semantics.SemanticsNodeWrapper) {
            semantics.SemanticsNodeWrapper semanticsWrapper = (semantics.SemanticsNodeWrapper) wrapper;
            if (semanticsWrapper.semanticsModifier.getConfiguration().isMergingDescendants) {
               return semanticsWrapper;
            }
         }
      }

      return null;
   }

   public static final semantics.SemanticsNodeWrapper findOuterSemantics(layout.TreeNode node) {
      for (node.NodeWrapper wrapper = node.wrapperChain.outermost; wrapper != null; wrapper = wrapper.getWrapped()) {
         if (wrapper instanceof semantics.SemanticsNodeWrapper) {
            return (semantics.SemanticsNodeWrapper) wrapper;
         }
      }

      return null;
   }

   public static final kotlinx.coroutines.CoroutineScope getViewModelScope(androidx.lifecycle.ViewModel viewModel) {
      // The scope is cached on the ViewModel under a fixed tag key, so repeated calls share one
      // scope.
      kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelTags.getTag(viewModel, "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
      if (scope != null) {
         return scope;
      }

      kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
      kotlin.coroutines.CoroutineContext jobContext = kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(job, kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher.getImmediate());
      Object tagged = androidx.lifecycle.ViewModelTags.setTagIfAbsent(viewModel, "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY", new androidx.lifecycle.CloseableCoroutineScope(jobContext));
      // The value setTagIfAbsent returns is used rather than the new scope, so a scope stored
      // first by another call wins.
      return (kotlinx.coroutines.CoroutineScope) tagged;
   }

   public static final float[] invertMatrix3(float[] m) {
      // Reads m as rows a b c / d e f / g h i from column-major storage and divides the adjugate
      // by the determinant. For a diagonal of 2, 2, 2 the determinant is 8, and each diagonal
      // entry becomes 4/8 = 0.5.
      float a = m[0];
      float b = m[3];
      float c = m[6];
      float d = m[1];
      float e = m[4];
      float f = m[7];
      float g = m[2];
      float h = m[5];
      float i = m[8];
      float cofactor0 = e * i - f * h;
      float cofactor1 = f * g - d * i;
      float cofactor2 = d * h - e * g;
      float determinant = c * cofactor2 + (b * cofactor1 + a * cofactor0);
      float[] inverse = new float[m.length];
      inverse[0] = cofactor0 / determinant;
      inverse[1] = cofactor1 / determinant;
      inverse[2] = cofactor2 / determinant;
      inverse[3] = (c * h - b * i) / determinant;
      inverse[4] = (i * a - c * g) / determinant;
      inverse[5] = (g * b - h * a) / determinant;
      inverse[6] = (b * f - c * e) / determinant;
      inverse[7] = (c * d - f * a) / determinant;
      inverse[8] = (a * e - b * d) / determinant;
      return inverse;
   }

   public static final boolean isOutOfBounds(pointer.PointerChange change, long size) {
      // Edges count as inside: with width 100, x = 100 is in bounds while x = 100.5 is out, as is
      // any negative coordinate.
      long position = change.position;
      float x = geometry.Offsets.getX(position);
      float y = geometry.Offsets.getY(position);
      int width = unit.IntSizes.getWidth(size);
      int height = unit.IntSizes.getHeight(size);
      return x < 0.0F || x > width || y < 0.0F || y > height;
   }

   public static final float[] multiplyMatrices3(float[] lhs, float[] rhs) {
      // Computes lhs · rhs into a new array, each result column being lhs times the matching rhs
      // column; neither input is modified.
      float[] result = new float[9];
      float p0 = lhs[0] * rhs[0];
      float p1 = lhs[3] * rhs[1] + p0;
      result[0] = lhs[6] * rhs[2] + p1;
      float p2 = lhs[1] * rhs[0];
      float p3 = lhs[4] * rhs[1] + p2;
      result[1] = lhs[7] * rhs[2] + p3;
      float p4 = lhs[2] * rhs[0];
      float p5 = lhs[5] * rhs[1] + p4;
      result[2] = lhs[8] * rhs[2] + p5;
      float p6 = lhs[0] * rhs[3];
      float p7 = lhs[3] * rhs[4] + p6;
      result[3] = lhs[6] * rhs[5] + p7;
      float p8 = lhs[1] * rhs[3];
      float p9 = lhs[4] * rhs[4] + p8;
      result[4] = lhs[7] * rhs[5] + p9;
      float p10 = lhs[2] * rhs[3];
      float p11 = lhs[5] * rhs[4] + p10;
      result[5] = lhs[8] * rhs[5] + p11;
      float p12 = lhs[0] * rhs[6];
      float p13 = lhs[3] * rhs[7] + p12;
      result[6] = lhs[6] * rhs[8] + p13;
      float p14 = lhs[1] * rhs[6];
      float p15 = lhs[4] * rhs[7] + p14;
      result[7] = lhs[7] * rhs[8] + p15;
      float p16 = lhs[2] * rhs[6];
      float p17 = lhs[5] * rhs[7] + p16;
      result[8] = lhs[8] * rhs[8] + p17;
      return result;
   }

   // Multiplies a diagonal matrix, given by its three entries, with the 3x3 matrix.
   public static final float[] multiplyComponents(float[] diagonal, float[] rhs) {
      // Column-major index k lies in row k % 3, so row r of rhs is scaled by diagonal[r]. A
      // diagonal of (2, 1, 1) doubles entries 0, 3 and 6.
      return new float[]{diagonal[0] * rhs[0], diagonal[1] * rhs[1], diagonal[2] * rhs[2], diagonal[0] * rhs[3], diagonal[1] * rhs[4],
            diagonal[2] * rhs[5], diagonal[0] * rhs[6], diagonal[1] * rhs[7], diagonal[2] * rhs[8]};
   }
}
