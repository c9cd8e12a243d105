import vrml.Event;
import vrml.field.ConstSFBool;
import vrml.field.SFImage;
import vrml.node.Script;

//
// A texture-based Conway's Life game.
//

public class life extends Script {

  private int size = 64;
  private byte pixel1[] = new byte[size * size]; // previous life vector
  private byte pixel2[] = new byte[size * size]; // current life vector

  private SFImage image;

//
// Initialization
//

  public void initialize() {

    // Set all cells to "dead"

    for (int i=0; i<size*size; i++)
      pixel1[i] = pixel2[i] = (byte) 100;

    // Initialize cells randomly, leaving a border
    // of "dead" cells.

    for (int x=1; x<size-2; x++)
      for (int y=1; y<size-2; y++)
        if (Math.random() > 0.6)
          set_pixel1(x,y);

    image = (SFImage)getEventOut("image_changed");
  }

//
// Event handler
//

  public void processEvent(Event e) {

    // Reset cells to random state.

    if (e.getName().equals("reset")) {
      // A false reset still returns without advancing a generation.
      if (((ConstSFBool)e.getValue()).getValue() == true)
        initialize();
      return;
    }
    else {

      // For all cells inside the border, compute
      // the number of live neighboring cells.

      for (int x=1; x<size-2; x++)
        for (int y=1; y<size-2; y++) {
          int count = 0;
          // The loops stop at size-3, so neighbor indices stay within 0..size-2 and never leave
          // the array.
          if (get_pixel1(x-1,y-1)) count++;
          if (get_pixel1(x-1,y))   count++;
          if (get_pixel1(x-1,y+1)) count++;
          if (get_pixel1(x+1,y-1)) count++;
          if (get_pixel1(x+1,y))   count++;
          if (get_pixel1(x+1,y+1)) count++;
          if (get_pixel1(x,y-1))   count++;
          if (get_pixel1(x,y+1))   count++;

          // Then apply Conway's rules

          if (get_pixel1(x,y)) {
            if (count >= 2 && count <= 3)
              set_pixel2(x,y); // survival
            else
              clear_pixel2(x,y); // isolation, crowding
          }
          else
            if (count == 3)
              set_pixel2(x,y); // reproduction
            else
              clear_pixel2(x,y); // barrenness
        }

      // Output the computed image, swap the cell vectors

      image.setValue(size,size,1,pixel2);
      // After the swap, this step's result is the next step's input; border cells are never
      // rewritten, so they stay dead in both arrays.
      byte t[] = pixel1;
      pixel1 = pixel2;
      pixel2 = t;
    }
  }

  /**
   * Live cells hold (byte)255, which Java stores as -1, so "< 100" is true for them; dead cells
   * hold exactly 100 and read false.
   */
  private boolean get_pixel1(int x, int y)
    { return pixel1[x + y*size] < 100; }

  private void set_pixel1(int x, int y)
    { pixel1[x + y*size] = (byte) 255; }

  private void set_pixel2(int x, int y)
    { pixel2[x + y*size] = (byte) 255; }

  private void clear_pixel2(int x, int y)
    { pixel2[x + y*size] = (byte) 100; }
}
