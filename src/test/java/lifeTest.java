/*
 * Tests the life script through the same event and image calls, each test on a new script and
 * image. Live pixels read as byte -1 (255) and dead ones as 100.
 */
import static org.junit.Assert.*;

import org.junit.Test;
import vrml.Event;
import vrml.field.ConstSFBool;
import vrml.field.SFImage;
import vrml.node.Script;

//
// One test a job, life joined as example/browser.java joins it.
//

public class lifeTest {

  private SFImage image = new SFImage();
  private Script script = new life();

  public lifeTest() {
    script.addEventOut("image_changed", image);
    script.initialize();
  }

  /**
   * Sends one event, then copies the last sent image into a buffer sized for 64 by 64 pixels.
   */
  private byte[] send(String name, Object value) {
    script.processEvent(new Event(name, value));
    byte pixels[] = new byte[4096];
    image.getPixels(pixels);
    return pixels;
  }

  private byte[] tick() { return send("tick", null); }

  // Conway's rules take a to b on the cells 1..61.
  private boolean follows(byte a[], byte b[]) {
    // Starting at 65 keeps every neighbour offset inside the array; the column test then checks
    // only columns 1 to 61.
    for (int i=65; i<62*64; i++) {
      int count = 0;
      for (int d : new int[] {-65, -64, -63, -1, 1, 63, 64, 65})
        if (a[i+d] == -1) count++;
      if (i%64 > 0 && i%64 < 62 && (b[i] == -1) != (count == 3 || count == 2 && a[i] == -1))
        return false;
    }
    return true;
  }

  @Test
  public void seed() {
    for (byte pixels[] : new byte[][] {tick(), tick()}) {
      int live = 0;
      for (int i=0; i<64*64; i++) {
        if (pixels[i] == -1) live++;
        else assertEquals(100, pixels[i]);
        // Row and column 0 and those past 61 must stay dead.
        if (i%64 == 0 || i%64 > 61 || i/64 == 0 || i/64 > 61)
          assertEquals(100, pixels[i]);
      }
      assertTrue(live > 0);
    }
    assertEquals(64, image.getWidth());
    assertEquals(64, image.getHeight());
    assertEquals(1, image.getComponents());
  }

  @Test
  public void step() {
    assertTrue(follows(tick(), tick()));
  }

  @Test
  public void reset() {
    byte last[] = tick();
    assertArrayEquals(last, send("reset", new ConstSFBool(false)));
    byte next[] = tick();
    assertTrue(follows(last, next));
    // A reset of either value sends no new image; only a true one makes the next tick break
    // Conway's rules.
    assertArrayEquals(next, send("reset", new ConstSFBool(true)));
    assertFalse(follows(next, tick()));
  }
}
