/*
 * Drives the life script from the command line: each argument, a name or name=bool, becomes an
 * event, and the last sent image is printed after it, # for byte 255 and . for any other byte.
 */
import vrml.Event;
import vrml.field.ConstSFBool;
import vrml.field.SFImage;
import vrml.node.Script;

//
// Plays the VRML browser: an event for each argument.
//

public class browser {

  public static void main(String args[]) {
    SFImage image = new SFImage();
    Script script = new life();
    script.addEventOut("image_changed", image);
    script.initialize();

    for (String arg : args) {
      // Without '=' the event value is null.
      String part[] = arg.split("=");
      script.processEvent(new Event(part[0],
        part.length > 1 ? new ConstSFBool(Boolean.parseBoolean(part[1])) : null));

      // Print the image last sent.
      System.out.println(arg);
      int w = image.getWidth();
      byte pixels[] = new byte[w * image.getHeight()];
      image.getPixels(pixels);
      // i % w == w-1 marks the last pixel of each row.
      for (int i=0; i<pixels.length; i++)
        System.out.print((pixels[i] == (byte) 255 ? "#" : ".") + (i % w == w-1 ? "\n" : ""));
    }
  }
}
