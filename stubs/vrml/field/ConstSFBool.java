// A stand-in for the VRML browser's Java scripting API.
package vrml.field;

public class ConstSFBool {

  private boolean value;

  public ConstSFBool(boolean value) { this.value = value; }

  public boolean getValue() { return value; }
}
