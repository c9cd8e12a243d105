// A stand-in for the VRML browser's Java scripting API.
package vrml.node;

import java.util.HashMap;
import vrml.Event;

public abstract class Script {

  private HashMap<String, Object> eventOuts = new HashMap<>();

  public void initialize() {}

  public void processEvent(Event e) {}

  public void addEventOut(String name, Object field) { eventOuts.put(name, field); }

  protected Object getEventOut(String name) { return eventOuts.get(name); }
}
