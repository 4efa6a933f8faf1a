/*
 * Shows a full-screen camera preview and reads QR codes from camera frames with ZXing. onCreate
 * builds the preview and then starts the camera, or first asks for camera permission. startCamera
 * waits until the preview has a size, shares one cached camera-provider future, transforms it on
 * the IO dispatcher and handles the result on the main executor. decodeFrame packs the frame's
 * first plane into a tight luminance array, rotates it upright, crops a centred square and tries
 * two binarizers in turn. onDestroy releases the camera and shuts down the analysis executor.
 */
package io.eltavan.android;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.camera.view.PreviewView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.BarStyle;
import unnamed.Callback;
import unnamed.CameraFuture;
import unnamed.CameraHolder;
import unnamed.CameraRegistry;
import unnamed.CodeReader;
import unnamed.ComposableLambda;
import unnamed.ComposeLambda;
import unnamed.ContentHost;
import unnamed.Contracts;
import unnamed.Dispatcher;
import unnamed.Dispatchers;
import unnamed.EdgeToEdge;
import unnamed.FrameData;
import unnamed.FutureListener;
import unnamed.Futures;
import unnamed.Hints;
import unnamed.ImageFrame;
import unnamed.ImagePlane;
import unnamed.ImplementationMode;
import unnamed.Launcher;
import unnamed.Listenable;
import unnamed.LuminanceFrame;
import unnamed.Mapper;
import unnamed.PermissionCallback;
import unnamed.PostedAction;
import unnamed.ProviderInitializer;
import unnamed.ScaleKind;
import unnamed.ScanBaseActivity;
import unnamed.ScrimStyles;
import unnamed.Tasks;
import unnamed.WindowFinder;

public final class QrScanActivity extends ScanBaseActivity {

   public static final int NONE = 0;

   public final ExecutorService analysisExecutor = Executors.newSingleThreadExecutor();

   public final AtomicBoolean scanning = new AtomicBoolean(false);

   /**
    * Created with default hints. Its state is reset after every decode attempt.
    */
   public final CodeReader qrReader;

   public final Launcher permissionLauncher;

   public PreviewView previewView;

   public CameraRegistry scanner;

   public QrScanActivity() {
      CodeReader reader = new CodeReader();
      reader.setHints(Hints.DEFAULT_HINTS);
      qrReader = reader;
      Contracts contract = new Contracts(4);
      permissionLauncher = register(new PermissionCallback(this), contract);
   }

   /**
    * Returns the decoded text, or null when the crop is empty, the frame is too small or neither
    * binarizer finds a code.
    */
   public final String decodeFrame(ImageFrame imageProxy) {
      CodeReader reader = this.qrReader;
      ImagePlane plane = imageProxy.planeSet.planes()[0];
      Rect cropRect;
      // The crop rectangle is copied under the frame's lock so later changes to it cannot affect
      // this decode. A null rectangle means the full crop width and height.
      synchronized (imageProxy.lock) {
         if (imageProxy.cropRect == null) {
            cropRect = new Rect(0, 0, imageProxy.cropWidth, imageProxy.cropHeight);
         } else {
            cropRect = new Rect(imageProxy.cropRect);
         }
      }

      int width = cropRect.width();
      int height = cropRect.height();
      LuminanceFrame luminance;

      if (width > 0 && height > 0) {
         int rowStride = plane.rowStride();
         int pixelStride = plane.pixelStride();
         ByteBuffer buffer = plane.buffer();
         int totalPixels = width * height;

         byte[] pixels = new byte[totalPixels];
         // Fast path: a tightly packed plane that starts at the origin is copied in one read,
         // capped at the bytes remaining.
         if (pixelStride == 1 && rowStride == width && cropRect.left == 0 && cropRect.top == 0) {
            ((Buffer) buffer).rewind();
            int payloadSize = buffer.remaining();
            buffer.get(pixels, 0, totalPixels > payloadSize ? payloadSize : totalPixels);
            luminance = new LuminanceFrame(pixels, width, height);
         } else {
            // copy the crop row by row, keeping only the first byte of each pixel
            byte[] rowBuffer;
            if (pixelStride == 1) {
               rowBuffer = null;
            } else {
               rowBuffer = new byte[rowStride];
            }

            int outIndex = 0;

            for(int row = 0; row < height; ++row) {
               // For example, with a row stride of 640, a pixel stride of 1 and a crop top of 10
               // and left of 20, row 0 starts at 640*10+20 = 6420. The start is clamped to the
               // buffer limit.
               int rowStart = rowStride * (row + cropRect.top) + cropRect.left * pixelStride;
               int limit = buffer.limit();
               if (rowStart > limit) {
                  rowStart = limit;
               }

               ((Buffer) buffer).position(rowStart);
               if (pixelStride == 1) {
                  int available = buffer.remaining();
                  int toCopy = width;
                  if (width > available) {
                     toCopy = available;
                  }

                  buffer.get(pixels, outIndex, toCopy);
                  // The index advances by the full width even when fewer bytes were left, so a
                  // short row leaves zeros but later rows stay aligned.
                  outIndex += width;
               } else {
                  // With a pixel stride above 1, the whole row is read and every pixelStride-th
                  // byte is kept. For example, with a stride of 2 the kept bytes are 0, 2, 4 and
                  // so on.
                  buffer.get(rowBuffer, 0, Math.min(rowStride, buffer.remaining()));
                  int srcIndex = 0;

                  for(int column = 0; column < width; ++column) {
                     pixels[outIndex] = rowBuffer[srcIndex];
                     srcIndex += pixelStride;
                     ++outIndex;
                  }
               }
            }

            luminance = new LuminanceFrame(pixels, width, height);
         }
      } else {
         luminance = null;
      }

      if (luminance != null) {
         byte[] srcData = luminance.data;
         int srcWidth = luminance.width;
         int srcHeight = luminance.height;
         // Normalises the angle into 0..359, so -90 becomes 270.
         int rotation = (imageProxy.imageInfo.rotationDegrees() % 360 + 360) % 360;
         FrameData frame;
         if (rotation == 0) {
            frame = new FrameData(srcData, srcWidth, srcHeight);
         } else {
            byte[] rotated = new byte[srcData.length];
            // A 90-degree turn moves pixel (x, y) to row x, column srcHeight-1-y, so the width and
            // height swap.
            if (rotation == 90) {
               for (int y = 0; y < srcHeight; y++) {
                  for (int x = 0; x < srcWidth; x++) {
                     rotated[srcHeight - 1 - y + x * srcHeight] = srcData[y * srcWidth + x];
                  }
               }
               frame = new FrameData(rotated, srcHeight, srcWidth);
            } else if (rotation == 180) {
               // A 180-degree turn simply reverses the byte order.
               int length = srcData.length;
               for (int i = 0; i < length; i++) {
                  rotated[srcData.length - 1 - i] = srcData[i];
               }
               frame = new FrameData(rotated, srcWidth, srcHeight);
            } else if (rotation == 270) {
               for (int y = 0; y < srcHeight; y++) {
                  for (int x = 0; x < srcWidth; x++) {
                     // A 270-degree turn moves pixel (x, y) to row srcWidth-1-x, column y, and the
                     // dimensions also swap.
                     rotated[(srcWidth - 1 - x) * srcHeight + y] = srcData[y * srcWidth + x];
                  }
               }
               frame = new FrameData(rotated, srcHeight, srcWidth);
            } else {
               frame = new FrameData(srcData, srcWidth, srcHeight);
            }
         }

         byte[] frameData = (byte[])frame.first;
         int frameW = ((Number)frame.second).intValue();
         int frameH = ((Number)frame.third).intValue();
         // centered square covering 72% of the shorter side, at least 16 pixels
         int cropSize = (int)(Math.min(frameW, frameH) * 0.72F);
         if (cropSize < 16) {
            cropSize = 16;
         }

         int left = (frameW - cropSize) / 2;
         if (left < 0) {
            left = 0;
         }

         int top = (frameH - cropSize) / 2;
         if (top < 0) {
            top = 0;
         }

         int cropWidth = frameW - left;
         if (cropSize <= cropWidth) {
            cropWidth = cropSize;
         }

         int cropHeight = frameH - top;
         if (cropSize <= cropHeight) {
            cropHeight = cropSize;
         }

         // A 10x10 frame rounds its square up to 16, clamps left and top to 0 and leaves a 10-wide
         // crop, so it is rejected here and null is returned.
         if (cropWidth >= 16 && cropHeight >= 16) {
            PlanarYUVLuminanceSource croppedSource = new PlanarYUVLuminanceSource(frameData, frameW, frameH, left, top, cropWidth, cropHeight, false);
            String result;
            try {
               BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(croppedSource));
               if (reader.multiReader == null) {
                  reader.setHints(null);
               }

               // The finally block still resets the reader after this return.
               return reader.decode(bitmap).getText();
            } catch (ReaderException notFound) {
               // The reader is reset before the second attempt so state from the failed decode
               // cannot affect it. The global histogram binarizer is tried as a second method when
               // the hybrid one finds nothing.
               reader.reset();
               result = null;

               try {
                  BinaryBitmap bitmap = new BinaryBitmap(new GlobalHistogramBinarizer(croppedSource));
                  if (reader.multiReader == null) {
                     reader.setHints(null);
                  }
                  result = reader.decode(bitmap).getText();
               } catch (ReaderException ex) {
                  // no code found with either binarizer
               }
            } finally {
               reader.reset();
            }
            return result;
         }
      }

      return null;
   }

   /**
    * Does nothing once the activity is finishing or destroyed, so a delayed retry cannot bind a
    * camera to a closing screen.
    */
   public final void startCamera() {
      if (!this.isDestroyed() && !this.isFinishing()) {
         View preview = this.previewView;
         if (preview.getWidth() != 0 && preview.getHeight() != 0) {
            CameraRegistry provider = CameraRegistry.INSTANCE;
            CameraFuture future;
            // The provider future is created once under the registry lock and then reused by every
            // later call.
            synchronized (provider.lock) {
               future = provider.cached;
               if (future == null) {
                  CameraHolder holder = new CameraHolder(this);
                  future = Futures.getFuture(new ProviderInitializer(provider, 25, holder));
                  provider.cached = future;
               }
            }

            Callback callback = new ProviderInitializer(provider, 24, this);
            Mapper mapper = new Mapper(0, callback);
            Dispatcher dispatcher = Dispatchers.io();
            Listenable transformed = Tasks.transform(future, mapper, dispatcher);
            // The listener runs on the main executor, so the result is handled on the UI thread.
            transformed.addListener(new FutureListener(this, 0, transformed), WindowFinder.mainExecutor(this));
            return;
         }

         // the preview has no size yet, retry after layout
         this.previewView.post(new PostedAction(this, 2));
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // A black background stays behind the preview until camera frames arrive.
      this.getWindow().setBackgroundDrawableResource(android.R.color.black);
      BarStyle style = new BarStyle(2, ScrimStyles.DARK);
      EdgeToEdge.enable(this, style, style);
      PreviewView view = new PreviewView(this);
      view.setScaleType(ScaleKind.FILL_CENTER);
      view.setImplementationMode(ImplementationMode.COMPATIBLE);
      this.previewView = view;

      ContentHost.setContent(this, new ComposableLambda(new ComposeLambda(
              0, this),
              true, 
              1315942745));
      // A result of 0 means the permission is granted. The start is posted to the preview so it
      // runs after layout; without permission, the launcher asks for it first.
      if (WindowFinder.checkPermission(this, "android.permission.CAMERA") == 0) {
         this.previewView.post(new PostedAction(this, 0));
      } else {
         this.permissionLauncher.launch("android.permission.CAMERA");
      }

   }

   @Override
   public final void onDestroy() {
      CameraRegistry scanner = this.scanner;
      if (scanner != null) {
         // The camera is released before super.onDestroy. shutdown lets tasks already queued on
         // the executor finish but accepts no new ones.
         scanner.release();
      }

      this.analysisExecutor.shutdown();
      super.onDestroy();
   }
}
