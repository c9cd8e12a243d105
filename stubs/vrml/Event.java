// A stand-in for the VRML browser's Java scripting API.
package vrml;

public class Event {

  private String name;
  private Object value;

  public Event(String name, Object value) { this.name = name; this.value = value; }

  public String getName() { return name; }

  public Object getValue() { return value; }
}
