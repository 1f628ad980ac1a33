import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.function.BooleanSupplier;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Test;
import processing.core.PApplet;
import processing.event.KeyEvent;

public class awave6Test {

  // BAR is HSB(43.06, 24, 80), the colour of the bars that each drawing puts at (2, 300).
  static final int WHITE = 0xFFFFFF, BLACK = 0, BAR = 0x9BCCB7;

  awave6 sketch;

  void start(awave6 s) throws Exception {
    sketch = s;
    PApplet.runSketch(new String[] {"awave6"}, s);
    waitFor(() -> s.frameCount > 2);
  }

  @After
  public void stop() {
    sketch.dispose();
    sketch.frame.dispose();
  }

  static void waitFor(BooleanSupplier done) throws Exception {
    long end = System.currentTimeMillis() + 10000;
    while (!done.getAsBoolean()) {
      assertTrue("timed out", System.currentTimeMillis() < end);
      Thread.sleep(20);
    }
  }

  // Posted as the window posts a key, so keyPressed() runs on the sketch's own thread.
  void press(char key, int keyCode) throws Exception {
    int frame = sketch.frameCount;
    sketch.postEvent(new KeyEvent(null, 0, KeyEvent.PRESS, 0, key, keyCode));
    waitFor(() -> sketch.frameCount > frame + 1);
  }

  BufferedImage save(String name) throws Exception {
    File file = new File("images/" + name + ".png");
    file.delete();
    press(' ', 0);
    return ImageIO.read(file);
  }

  static int rgb(BufferedImage image, int x, int y) {
    return image.getRGB(x, y) & 0xFFFFFF;
  }

  @Test
  public void startsAndSavesTheFrame() throws Exception {
    start(new awave6());
    BufferedImage frame = save("70.0_11_40");
    assertEquals(1300, frame.getWidth());
    assertEquals(660, frame.getHeight());
    // First bar of the row drawn last, HSB(11.11, 28, 90); then the gap before the second bar.
    assertEquals(0xE5D0A5, rgb(frame, 5, 100));
    assertEquals(WHITE, rgb(frame, 30, 100));
  }

  @Test
  public void keysChangeTheDrawing() throws Exception {
    start(new awave6());
    press((char) PApplet.CODED, PApplet.UP);
    press((char) PApplet.CODED, PApplet.RIGHT);
    press('n', 0);
    press('b', 0);
    press('x', 0);
    assertEquals(BLACK, rgb(save("75.0_12_41"), 30, 100));
    press((char) PApplet.CODED, PApplet.DOWN);
    press((char) PApplet.CODED, PApplet.LEFT);
    press('m', 0);
    press('v', 0);
    assertEquals(WHITE, rgb(save("70.0_11_40"), 30, 100));
    // Width and spacing that add up to 0 must not hang draw().
    sketch.balkspace = -10;
    press((char) PApplet.CODED, PApplet.LEFT);
  }

  // A sketch whose draw() calls one of the other drawings, as a user's sketch would.
  static class Drawing extends awave6 {
    final int which;
    volatile int clock, background, bar;

    Drawing(int which) {
      this.which = which;
      tijd = 5; // off 70, so that wave7() is seen to put it back
    }

    public void draw() {
      clock = millis();
      if (which == 6) wave6(); else if (which == 7) wave7(); else appvoornineetc();
      background = get(1200, 10) & 0xFFFFFF;
      bar = get(2, 300) & 0xFFFFFF;
    }
  }

  @Test
  public void otherDrawings() throws Exception {
    Drawing wave6 = new Drawing(6);
    start(wave6);
    waitFor(() -> wave6.clock > 1000);
    assertEquals(wave6.clock / 200 % 360, wave6.tijd, 1);
    assertEquals(BLACK, wave6.background);
    assertEquals(BAR, wave6.bar);
    stop();

    Drawing wave7 = new Drawing(7);
    start(wave7);
    assertEquals(70, wave7.tijd, 0);
    assertEquals(BLACK, wave7.background);
    assertEquals(BAR, wave7.bar);
    zeroWidth();
    stop();

    Drawing other = new Drawing(0);
    start(other);
    assertEquals(WHITE, other.background);
    assertEquals(BAR, other.bar);
    zeroWidth();
  }

  // Bar width 0 must neither stop nor hang the drawing.
  void zeroWidth() throws Exception {
    sketch.balkw = 1;
    press((char) PApplet.CODED, PApplet.LEFT);
  }
}
