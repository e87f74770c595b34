package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;

import java.nio.ByteBuffer;

/**
 * Stand-in for a camera device's frame (CameraX is not available here): a YUV_420_888 frame of
 * 640 x 480 computed from a picture, with its chroma laid out as a real camera's semi-planar
 * buffers are (the V plane holds V,U,V,U,... and the U plane the same bytes one later), so that
 * reading Y, then V, then U gives NV21.
 */
public final class YuvFrame implements ImageProxy {

    public static final int WIDTH = 640;
    public static final int HEIGHT = 480;

    private final FrameImage image;

    private YuvFrame(FrameImage image) {
        this.image = image;
    }

    /**
     * picture is the scene the lens sees, upright; it is stretched to 480 x 640. As a sensor
     * mounted at 90 degrees (back lens) or 270 degrees (front lens) gives it, the frame holds it
     * turned a quarter anticlockwise (back) or clockwise (front): turning the frame a quarter
     * clockwise shows the back lens's scene upright, and the front lens's upside down.
     */
    public static YuvFrame fromPicture(Bitmap picture, int lensFacing) {
        int pw = picture.getWidth();
        int ph = picture.getHeight();
        int[] pixels = new int[pw * ph];
        picture.getPixels(pixels, 0, pw, 0, 0, pw, ph);

        int w = WIDTH;
        int h = HEIGHT;
        byte[] y = new byte[w * h];
        int[] sumR = new int[w * h / 4];
        int[] sumG = new int[w * h / 4];
        int[] sumB = new int[w * h / 4];
        for (int row = 0; row < h; row++) {
            for (int col = 0; col < w; col++) {
                // (u, v): the point of the upright 480 x 640 scene shown at this frame pixel.
                int u;
                int v;
                if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
                    u = row;
                    v = w - 1 - col;
                } else {
                    u = h - 1 - row;
                    v = col;
                }
                int color = pixels[(v * ph / w) * pw + (u * pw / h)];
                int r = (color >> 16) & 0xff;
                int g = (color >> 8) & 0xff;
                int b = color & 0xff;
                y[row * w + col] = clamp(Math.round(0.299f * r + 0.587f * g + 0.114f * b));
                int c = (row / 2) * (w / 2) + col / 2;
                sumR[c] += r;
                sumG[c] += g;
                sumB[c] += b;
            }
        }
        // Interleaved V,U per 2 x 2 block (JPEG's full-range YCbCr, as YuvImage encodes it).
        byte[] vu = new byte[w * h / 2];
        for (int c = 0; c < sumR.length; c++) {
            float r = sumR[c] / 4f;
            float g = sumG[c] / 4f;
            float b = sumB[c] / 4f;
            vu[2 * c] = clamp(Math.round(128f + 0.5f * r - 0.418688f * g - 0.081312f * b));
            vu[2 * c + 1] = clamp(Math.round(128f - 0.168736f * r - 0.331264f * g + 0.5f * b));
        }
        Image.Plane[] planes = new Image.Plane[]{
                new FramePlane(ByteBuffer.wrap(y), w, 1),
                new FramePlane(ByteBuffer.wrap(vu, 1, vu.length - 1).slice(), w, 2),
                new FramePlane(ByteBuffer.wrap(vu, 0, vu.length - 1).slice(), w, 2),
        };
        return new YuvFrame(new FrameImage(planes, w, h, System.nanoTime()));
    }

    private static byte clamp(int value) {
        return (byte) Math.max(0, Math.min(255, value));
    }

    @Override
    public int getFormat() {
        return ImageFormat.YUV_420_888;
    }

    @Override
    public Image getImage() {
        return image;
    }

    @Override
    public void close() {
        image.close();
    }

    /** Stand-in only: whether the frame was closed. */
    public boolean isClosed() {
        return image.closed;
    }

    private static final class FrameImage extends Image {
        private final Plane[] planes;
        private final int width;
        private final int height;
        private final long timestamp;
        private volatile boolean closed;

        FrameImage(Plane[] planes, int width, int height, long timestamp) {
            this.planes = planes;
            this.width = width;
            this.height = height;
            this.timestamp = timestamp;
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public Plane[] getPlanes() {
            return planes;
        }

        // Abstract but hidden in the framework (not in the public SDK), hence no @Override.
        public int getTransform() {
            return 0;
        }

        public int getScalingMode() {
            return 0;
        }

        @Override
        public void close() {
            closed = true;
        }
    }

    private static final class FramePlane extends Image.Plane {
        private final ByteBuffer buffer;
        private final int rowStride;
        private final int pixelStride;

        FramePlane(ByteBuffer buffer, int rowStride, int pixelStride) {
            this.buffer = buffer;
            this.rowStride = rowStride;
            this.pixelStride = pixelStride;
        }

        @Override
        public ByteBuffer getBuffer() {
            return buffer;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return pixelStride;
        }
    }
}
