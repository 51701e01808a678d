// Stand-in for JavaFrame's Composite, written from this project's callers: a part that owns state
// machines and other composites.
package se.ericsson.eto.norarc.javaframe;

public class Composite {
  public Composite owner;

  public void addActiveObject(StateMachine machine) {
    machine.owner = this;
  }

  public void addActiveObject(Composite part) {
    part.owner = this;
  }
}
