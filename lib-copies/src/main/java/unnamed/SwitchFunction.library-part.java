/*
 * Stands in for many one-argument lambdas with a single class: the constructor fixes kind, and
 * invoke switches on it to run one body. captured holds that body's single captured value and is
 * cast to the type each case expects, while arg is the lambda's parameter. The general constructor
 * takes any kind and captured value; the EditCommand constructor always yields the edit-command
 * formatting body. Some cases compute in place, such as collection and map element formatting,
 * shape border drawing, data-store shutdown and edit-command formatting. Others forward captured
 * and arg to a static helper.
 */
package unnamed;

import android.graphics.Bitmap;

import coil3.request.ImageRequestsKt;
import coil3.transform.Transformation;

import com.pelsavan.playtube.ui.screens.library.LibraryViewModel;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.content.ProgressListener;
import io.ktor.client.engine.HttpClientEngine;
import io.ktor.client.plugins.BodyProgressKt;
import io.ktor.client.plugins.DefaultResponseValidationKt;
import io.ktor.client.plugins.HttpCallValidatorConfig;
import io.ktor.client.plugins.HttpClientPlugin;
import io.ktor.client.plugins.HttpRequestLifecycleKt;
import io.ktor.client.plugins.HttpRequestRetryKt;
import io.ktor.client.plugins.HttpTimeoutKt;
import io.ktor.client.plugins.sse.DefaultClientSSESession;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.statement.HttpResponse;
import io.ktor.http.CodecsKt;
import io.ktor.http.cio.CIOHeaders;

import java.io.IOException;
import java.util.Map;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

import okhttp3.internal.cache.DiskLruCache;

public final class SwitchFunction implements UnaryFunction {
   // Selects which of the merged lambda bodies runs in invoke.
   public final int kind;
   public final Object captured;

   /**
    * This constructor always selects kind 19, the edit-command line formatter, with captured as
    * the command to highlight.
    */
   public SwitchFunction(EditCommand captured, EditCommandOwner owner) {
       this.kind = 19;
       this.captured = captured;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.kind) {
      // Formats one collection element. An element that is the collection itself prints as "(this
      // Collection)", so a self-containing collection does not recurse forever while it is
      // printed.
      case 0:
         return arg == this.captured ? "(this Collection)" : String.valueOf(arg);
      // Formats a map entry as key=value, with the same self-reference guard applied to both key
      // and value; for example, an entry with key "a" and value 1 gives "a=1".
      case 1: {
         Object map = this.captured;
         Map.Entry it = (Map.Entry)arg;
         StringBuilder builder = new StringBuilder();
         Object key = it.getKey();
         StringBuilder keyPart = builder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
         Object value = it.getValue();
         return keyPart.append(value != map ? String.valueOf(value) : "(this Map)").toString();
      }
      case 2: {
         // Passes arg to pivot's callback together with the value that AwaitKt.awaitValue obtains
         // for pivot under handlerLocal.
         RequestHandler pivot = (RequestHandler) this.captured;
         ClassifyRequestTarget result = (ClassifyRequestTarget)arg;
         pivot.callback.invoke(result, AwaitKt.awaitValue(pivot, LocalCompositionKeys.handlerLocal));
         return Unit.INSTANCE;
      }
      case 3: {
         // Writes a Config to receiver under Keys.key, built from Style.Cursor, the source's
         // current position, Anchor.Middle and true.
         PlaybackSource source = (PlaybackSource)this.captured;
         ObserverScope receiver = (ObserverScope)arg;
         PropertyKey key = Keys.key;
         long position = source.position();
         Anchor anchor = Anchor.Middle;
         Style style = Style.Cursor;
         receiver.set(key, new Config(style, position, anchor, true));
         return Unit.INSTANCE;
      }
      // Cases 4 and 5 wrap captured in a Wrapper tagged with the same number as the case.
      case 4:
         return new Wrapper(4, ((Origin)this.captured));
      case 5:
         return new Wrapper(5, ((Target)this.captured));
      case 6:
         // Cases 6, 8 to 10, 12, 13, 15, 16, 23 to 28 and the default each pass captured and the
         // cast arg straight to a static helper and return its result unchanged.
         return BodyProgressKt.b(((ProgressListener) this.captured), (HttpResponse)arg);
      case 7: {
         // Builds the cached draw for a border of painter.strokeWidth around painter.shape,
         // choosing a different strategy for path, rounded and rectangular outlines.
         ShadowPainter painter = (ShadowPainter)this.captured;
         CacheDrawContext scope = (CacheDrawContext)arg;
         float width = painter.strokeWidth;
         DrawHandle result;
         // A border is drawn only when the scaled width is not negative and the smaller side of
         // the layout is positive; otherwise the fallback at the end of this case is used.
         if (scope.getDensity() * width >= 0.0F && SizeUtils.minDimension(scope.cacheParams.getSize()) > 0.0F) {
            float rawStroke;
            // A width of exactly 0 is drawn as a 1 px hairline; any other width becomes
            // ceil(density × width), so 1 at density 2.5 gives 3 px.
            if (DpUtils.dpEquals(painter.strokeWidth, 0.0F)) {
               rawStroke = 1.0F;
            } else {
               float currentWidth = painter.strokeWidth;
               rawStroke = (float) Math.ceil(scope.getDensity() * currentWidth);
            }
            // The stroke is capped at half the smaller side, rounded up, so two opposite strokes
            // cannot exceed the shape. For example, at 100 by 5 the cap is ceil(2.5) = 3.
            float strokePx = Math.min(rawStroke, (float) Math.ceil(SizeUtils.minDimension(scope.cacheParams.getSize()) / 2.0F));
            // Half a stroke is the inset that keeps a centred stroke inside the bounds.
            float halfStroke = strokePx / 2.0F;
            // Two floats packed into one long: x in the high 32 bits, y in the low 32 bits.
            long topLeft = (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
            // The stroked rectangle shrinks by one full stroke on each axis. For example, 100 by
            // 40 with a 3 px stroke gives topLeft (1.5, 1.5) and borderSize (97, 37).
            float insetWidth = Float.intBitsToFloat((int) (scope.cacheParams.getSize() >> 32)) - strokePx;
            float insetHeight = Float.intBitsToFloat((int) (scope.cacheParams.getSize() & 0xffffffffL)) - strokePx;
            long borderSize = (long) Float.floatToRawIntBits(insetWidth) << 32 | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
            float doubleStroke = strokePx * 2.0F;
            boolean fillArea;
            // When two strokes are wider than the smaller side, the border would cover the whole
            // shape, so the shape is filled instead. For example, a smaller side of 5 with a 3 px
            // stroke gives 6 > 5, so fillArea is true.
            if (doubleStroke > SizeUtils.minDimension(scope.cacheParams.getSize())) {
               fillArea = true;
            } else {
               fillArea = false;
            }
            ShapeOutline outline = painter.shape.createOutline(scope.cacheParams.getSize(), scope.cacheParams.getLayoutDirection(), scope);
            if (outline instanceof PathOutline) {
               PaintBrush brush = painter.brush;
               PathOutline pathOutline = (PathOutline) outline;
               GraphicsPath path = pathOutline.path;
               // When filling, the outline path is drawn directly, with no offscreen work.
               if (fillArea) {
                  result = scope.drawWith(new BorderPathDraw(pathOutline, brush, 5));
               } else {
                  int configId;
                  TintFilter tint;
                  // A solid brush gets a tint of its colour at full alpha and bitmap config id 1;
                  // any other brush gets no tint and id 0. The id is used below both when checking
                  // reuse and when allocating the bitmap.
                  if (brush instanceof SolidPaintBrush) {
                     long color = Colors.withAlpha(((SolidPaintBrush) brush).color, 1.0F);
                     tint = new TintFilter(color, 5);
                     configId = 1;
                  } else {
                     tint = null;
                     configId = 0;
                  }
                  BoundsRect bounds = path.getBounds();
                  float top = bounds.top;
                  float left = bounds.left;
                  // The cache lives on the painter and is created lazily, so its path, bitmap,
                  // canvas and draw scope carry over between draws; the path is reset before each
                  // use.
                  if (painter.cache == null) {
                     painter.cache = new BorderCache();
                  }
                  BorderCache cache = painter.cache;
                  GraphicsPath borderPath = cache.borderPath;
                  if (borderPath == null) {
                     borderPath = PathFactory.create();
                     cache.borderPath = borderPath;
                  }
                  borderPath.reset();
                  // borderPath becomes the outline's bounding rectangle combined with the outline
                  // path itself.
                  GraphicsPath.addRectDefault(borderPath, bounds);
                  borderPath.combine(borderPath, path, 0);
                  ValueHolder bitmapRef = new ValueHolder(0);
                  int pixelWidth = (int) (float) Math.ceil(bounds.right - left);
                  // The pixel size is the bounds rounded up, with width in the high 32 bits and
                  // height in the low 32 bits. For example, bounds spanning 10.2 to 50.7 give a
                  // width of ceil(40.5) = 41.
                  long pixelSize = (int) (float) Math.ceil(bounds.bottom - top) & 0xffffffffL | (long) pixelWidth << 32;
                  BorderCache currentCache = painter.cache;
                  ImageBitmapHolder image = currentCache.imageBitmap;
                  BitmapCanvas canvas = currentCache.canvas;
                  BitmapConfigId currentConfig;
                  if (image != null) {
                     Bitmap.Config config = image.bitmap.getConfig();
                     int id = BitmapConfigs.toConfigId(config);
                     currentConfig = new BitmapConfigId(id);
                  } else {
                     currentConfig = null;
                  }
                  int compatible;
                  // With no bitmap yet, this reaches the inner branch with a null config and
                  // yields compatible 0. An existing bitmap whose id is 0 counts as compatible,
                  // and any other id must equal configId.
                  if (currentConfig == null || currentConfig.value != 0) {
                     BitmapConfigId existingConfig;
                     if (image != null) {
                        Bitmap.Config config = image.bitmap.getConfig();
                        int id = BitmapConfigs.toConfigId(config);
                        existingConfig = new BitmapConfigId(id);
                     } else {
                        existingConfig = null;
                     }
                     if (existingConfig == null || configId != existingConfig.value) {
                        compatible = 0;
                     } else {
                        compatible = 1;
                     }
                  } else {
                     compatible = 1;
                  }
                  reuse: {
                     // The cached bitmap and canvas are reused only when both exist, the layout
                     // size fits inside the bitmap in both dimensions, and the configs are
                     // compatible. Otherwise a new bitmap of pixelSize is allocated and stored in
                     // the cache with a fresh canvas.
                     if (image != null && canvas != null) {
                        float sizeWidth = Float.intBitsToFloat((int) (scope.cacheParams.getSize() >> 32));
                        Bitmap bitmap = image.bitmap;
                        if (!(sizeWidth > bitmap.getWidth()) && !(Float.intBitsToFloat((int) (scope.cacheParams.getSize()
                              & 0xffffffffL)) > bitmap.getHeight()) && compatible != 0) {
                           break reuse;
                        }
                     }
                     image = ImageBitmaps.create((int) (pixelSize >> 32), (int) (pixelSize & 0xffffffffL), configId);
                     currentCache.imageBitmap = image;
                     canvas = CardLayouts.createCanvas(image);
                     currentCache.canvas = canvas;
                  }
                  CanvasScope drawScope = currentCache.drawScope;
                  if (drawScope == null) {
                     drawScope = new CanvasScope();
                     currentCache.drawScope = drawScope;
                  }
                  DrawContextImpl drawContext = drawScope.drawContext;
                  DrawParams params = drawScope.drawParams;
                  long targetSize = IntSizes.toSize(pixelSize);
                  LayoutDir layoutDirection = scope.cacheParams.getLayoutDirection();
                  // The shared draw scope's density, direction, canvas and size are saved, then
                  // pointed at the offscreen canvas and the target size; they are put back after
                  // drawing so the cached scope ends in the state it started in.
                  DensityProvider previousDensity = params.density;
                  LayoutDir previousDirection = params.layoutDirection;
                  DrawScopeBase base = drawScope;
                  CanvasApi previousCanvas = params.canvas;
                  long previousSize = params.size;
                  params.density = scope;
                  params.layoutDirection = layoutDirection;
                  params.canvas = canvas;
                  params.size = targetSize;
                  canvas.save();
                  // The whole target area is drawn with Colors.baseColor before the border is
                  // drawn.
                  DrawScopeBase.drawRectDefault(base, Colors.baseColor, 0L, targetSize, 0.0F, 58);
                  // Shifting by minus the bounds' left and top maps the path's bounds onto the
                  // bitmap's origin; the finally block shifts back even if drawing throws.
                  float offsetX = -left;
                  float offsetY = -top;
                  ((DrawHandle) drawContext.transform).translate(offsetX, offsetY);
                  try {
                     // The path is stroked at doubleStroke; a stroke is centred on its path, so
                     // strokePx of it falls on each side of the outline.
                     DrawScopeBase.drawPathDefault(base, pathOutline.path, brush, 0.0F, new StrokeStyle(doubleStroke, 0.0F, 0, 0, 30), 52);
                     // Each axis is scaled by (size + 1) / size about the centre, for example 42 /
                     // 41 ≈ 1.024 for a 41 px width, so the filled borderPath is drawn about one
                     // pixel larger.
                     float scaleX = (Float.intBitsToFloat((int) (base.getSize() >> 32)) + 1.0F)
                           / Float.intBitsToFloat((int) (base.getSize() >> 32));
                     float scaleY = (Float.intBitsToFloat((int) (base.getSize() & 0xffffffffL)) + 1.0F)
                           / Float.intBitsToFloat((int) (base.getSize() & 0xffffffffL));
                     long center = base.getCenter();
                     long savedSize = drawContext.getSize();
                     // The canvas save/restore and the size reset in finally keep the scale from
                     // leaking into later drawing, even if the draw throws.
                     drawContext.getCanvas().save();
                     try {
                        ((DrawHandle) drawContext.transform).scale(scaleX, scaleY, center);
                        DrawScopeBase.drawPathDefault(base, borderPath, brush, 0.0F, null, 28);
                     } finally {
                        drawContext.getCanvas().restore();
                        drawContext.setSize(savedSize);
                     }
                  } finally {
                     ((DrawHandle) drawContext.transform).translate(-offsetX, -offsetY);
                  }
                  canvas.restore();
                  params.density = previousDensity;
                  params.layoutDirection = previousDirection;
                  params.canvas = previousCanvas;
                  params.size = previousSize;
                  // Asks Android to prepare the bitmap for drawing, after which it is handed to
                  // the cached draw through bitmapRef along with the bounds, pixel size and tint.
                  image.bitmap.prepareToDraw();
                  bitmapRef.value = image;
                  result = scope.drawWith(new CachedBorderDraw(bounds, bitmapRef, pixelSize, tint, 0));
               }
            } else if (outline instanceof RoundedOutline) {
               PaintBrush brush = painter.brush;
               RoundedBounds roundRect = ((RoundedOutline) outline).roundRect;
               // A simple round rectangle is drawn directly as a stroked round rect using only its
               // top-left radius, with no path.
               if (Preconditions.isSimpleRoundRect(roundRect)) {
                  long cornerRadius = roundRect.topLeftRadius;
                  StrokeStyle style = new StrokeStyle(strokePx, 0.0F, 0, 0, 30);
                  result = scope.drawWith(new RoundRectBorderDraw(fillArea, brush, cornerRadius, halfStroke, strokePx, topLeft, borderSize, style));
               } else {
                  // Any other round rectangle becomes a path: the outer round rect and, unless
                  // filling, an inner one inset by strokePx with each radius shrunk by strokePx,
                  // the two combined. For example, at 100 wide with a 3 px stroke, the inner rect
                  // runs from 3 to 97.
                  if (painter.cache == null) {
                     painter.cache = new BorderCache();
                  }
                  BorderCache cache = painter.cache;
                  GraphicsPath borderPath = cache.borderPath;
                  if (borderPath == null) {
                     borderPath = PathFactory.create();
                     cache.borderPath = borderPath;
                  }
                  borderPath.reset();
                  GraphicsPath.addRoundRectDefault(borderPath, roundRect);
                  if (!fillArea) {
                     GraphicsPath innerPath = PathFactory.create();
                     float innerRight = roundRect.right - roundRect.left - strokePx;
                     float innerBottom = roundRect.bottom - roundRect.top - strokePx;
                     long topLeftRadius = AwaitKt.shrinkRadius(roundRect.topLeftRadius, strokePx);
                     long topRightRadius = AwaitKt.shrinkRadius(roundRect.topRightRadius, strokePx);
                     long bottomLeftRadius = AwaitKt.shrinkRadius(roundRect.bottomLeftRadius, strokePx);
                     long bottomRightRadius = AwaitKt.shrinkRadius(roundRect.bottomRightRadius, strokePx);
                     GraphicsPath.addRoundRectDefault(innerPath, new RoundedBounds(strokePx, strokePx, innerRight, innerBottom,
                           topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                     borderPath.combine(borderPath, innerPath, 0);
                  }
                  result = scope.drawWith(new BorderPathDraw(borderPath, brush, 4));
               }
            } else if (outline instanceof RectOutline) {
               PaintBrush brush = painter.brush;
               // A plain rectangle is either filled at full size from the origin or stroked inset
               // by half a stroke at borderSize.
               long offset = fillArea ? 0L : topLeft;
               long drawSize = fillArea ? scope.cacheParams.getSize() : borderSize;
               DrawStyle style = fillArea ? FillStyle.INSTANCE : new StrokeStyle(strokePx, 0.0F, 0, 0, 30);
               result = scope.drawWith(new RectBorderDraw(brush, style, 0, offset, drawSize));
            } else {
               // Any other outline type is reported as an unmatched branch.
               WhenErrors.noBranchMatched();
               result = null;
            }
         } else {
            // Used when the width or size check above fails.
            result = scope.drawWith(new IndexedLambda(10));
         }
         return result;
      }
      case 8:
         return CIOHeaders.a((CIOHeaders) this.captured, (Integer)arg);
      case 9:
         return CodecsKt.b((StringBuilder)this.captured, (Byte)arg);
      case 10:
         return ContextualSerializer.a((ContextualSerializer) this.captured, (ClassSerialDescriptorBuilder)arg);
      case 11: {
         PreferencesDataStore store = (PreferencesDataStore)this.captured;
         LazyValue resource = store.lazyResource;
         Throwable cause = (Throwable)arg;
         // A non-null cause is first emitted into sharedState as a FinalState. The resource is
         // then closed only if it was already initialized, so a resource that was never used is
         // not created just to be closed.
         if (cause != null) {
            store.sharedState.emit(new FinalState(cause));
         }
         if (resource.isInitialized()) {
            ((CloseableResource) resource.getValue()).close();
         }
         return Unit.INSTANCE;
      }
      case 12:
         return DefaultClientSSESession.a((DefaultClientSSESession) this.captured, (Throwable)arg);
      case 13:
         return DefaultResponseValidationKt.a((HttpClientConfig) this.captured, (HttpCallValidatorConfig)arg);
      case 14: {
         ProgressState state = (ProgressState) this.captured;
         // Adds arg to the current progress position; for example, 0.4 plus 0.1 sets it to 0.5.
         float delta = (Float) arg;
         FloatState position = state.progress.position;
         position.setValue(position.backing.getFloat() + delta);
         return Unit.INSTANCE;
      }
      case 15:
         return DiskLruCache.l((DiskLruCache) this.captured, (IOException)arg);
      case 16:
         return coil3.disk.DiskLruCache.l((coil3.disk.DiskLruCache) this.captured, (IOException)arg);
      case 17: {
         LibraryViewModel model = (LibraryViewModel)this.captured;
         String it = (String)arg;
         // Pushes the given string into the view model's _uiState through updateState(null, it).
         MutableFlowState uiState = model._uiState;
         uiState.updateState(null, it);
         return Unit.INSTANCE;
      }
      case 18: {
         ChannelHeaderLambda handler = (ChannelHeaderLambda)this.captured;
         PointerChange change = (PointerChange) arg;
         // Hands the handler the change and the low 32 bits of its position delta read as a float
         // (the y component), then consumes the change.
         handler.invoke(change, Float.intBitsToFloat((int) (PointerUtils.positionDelta(change, false) & 0xffffffffL)));
         change.consume();
         return Unit.INSTANCE;
      }
      case 19: {
         EditCommand pivot = (EditCommand)this.captured;
         EditCommand it = (EditCommand)arg;
         // Produces one line per edit command: the captured pivot gets " > ", and every other
         // command gets three spaces, so all lines stay aligned.
         String pref = pivot == it ? " > " : "   ";
         StringBuilder builder;
         int newCursorPosition;
         if (it instanceof CommitTextCommand) {
            // Commit and set-composing commands show only the text length and the cursor position,
            // never the text itself.
            builder = new StringBuilder("CommitTextCommand(text.length=");
            CommitTextCommand command = (CommitTextCommand)it;
            builder.append(command.text.chars.length());
            builder.append(", newCursorPosition=");
            newCursorPosition = command.newCursorPosition;
            return pref.concat(StringBuilders.appendAndClose(builder, newCursorPosition, ')'));
         } else if (it instanceof SetComposingTextCommand) {
            builder = new StringBuilder("SetComposingTextCommand(text.length=");
            SetComposingTextCommand command = (SetComposingTextCommand)it;
            builder.append(command.text.chars.length());
            builder.append(", newCursorPosition=");
            newCursorPosition = command.newCursorPosition;
            return pref.concat(StringBuilders.appendAndClose(builder, newCursorPosition, ')'));
         } else if (it instanceof ReflectionCommandA) {
            return pref.concat(((ReflectionCommandA)it).toString());
         } else if (it instanceof ReflectionCommandB) {
            return pref.concat(((ReflectionCommandB)it).toString());
         } else if (it instanceof ReflectionCommandC) {
            return pref.concat(((ReflectionCommandC)it).toString());
         } else if (it instanceof ReflectionCommandD) {
            return pref.concat(((ReflectionCommandD)it).toString());
         } else if (it instanceof FinishComposingTextCommand) {
            return pref.concat("FinishComposingTextCommand()");
         } else if (it instanceof DeleteAllCommand) {
            return pref.concat("DeleteAllCommand()");
         } else {
            // Unrecognised commands are named by their simple class name, and one without a simple
            // name gets the anonymous placeholder.
            String simpleName = ClassNames.kotlinClassOf(it.getClass()).getSimpleName();
            return pref.concat("Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName));
         }
      }
      case 20: {
         // Disposes the first size entries of holder.items in order; arg is not used.
         DispatchingHolder holder = (DispatchingHolder) this.captured;
         Object[] items = holder.items;
         int size = holder.size;
         for (int index = 0; index < size; index++) {
            ((DisposableEntry) items[index]).dispose();
         }
         return Unit.INSTANCE;
      }
      case 21: {
         Reader reader = (Reader) this.captured;
         // Re-issues the request with the same spec, style, flags and cache key but a null first
         // field, and returns the value of the read.
         ReaderRequest request = (ReaderRequest)arg;
         RequestSpec spec = request.spec;
         int style = request.style;
         int flags = request.flags;
         Object cacheKey = request.cacheKey;
         return reader.read(new ReaderRequest(null, spec, style, flags, cacheKey)).value;
      }
      case 22: {
         PathResultHandler handler = (PathResultHandler) this.captured;
         ProcessorMarker path = (ProcessorMarker)arg;
         // Forwards the path to the handler, labelled with the operation name "listRecursively".
         return handler.onPathResult(path, "listRecursively");
      }
      case 23:
         return HttpClient.m((HttpClientEngine) this.captured, (Throwable)arg);
      case 24:
         return HttpClientConfig.e((HttpClientPlugin) this.captured, (HttpClient)arg);
      case 25:
         return HttpRequestLifecycleKt.b((CompletableTask) this.captured, (Throwable)arg);
      case 26:
         return HttpRequestLifecycleKt.a((RequestScope) this.captured, (Throwable)arg);
      case 27:
         return HttpRequestRetryKt.b((HttpRequestBuilder) this.captured, (Throwable)arg);
      case 28:
         return HttpTimeoutKt.b((TimeoutConfig) this.captured, (Throwable)arg);
      // Every kind not matched above, including any value outside 0 to 28, ends up in this
      // image-request helper.
      default:
         return ImageRequestsKt.a((ImageRequestBuilder) this.captured, (Transformation)arg);
      }
   }

   public SwitchFunction(int kind, Object captured) {
      this.kind = kind;
      this.captured = captured;
   }
}
