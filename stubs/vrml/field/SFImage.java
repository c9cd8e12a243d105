// A stand-in for the VRML browser's Java scripting API.
package vrml.field;

public class SFImage {

  private int width, height, components;
  private byte pixels[] = new byte[0];

  // Sending the image: keep a copy of it.
  public void setValue(int width, int height, int components, byte pixels[]) {
    this.width = width;
    this.height = height;
    this.components = components;
    this.pixels = pixels.clone();
  }

  public int getWidth() { return width; }

  public int getHeight() { return height; }

  public int getComponents() { return components; }

  public void getPixels(byte pixels[]) {
    System.arraycopy(this.pixels, 0, pixels, 0, this.pixels.length);
  }
}
