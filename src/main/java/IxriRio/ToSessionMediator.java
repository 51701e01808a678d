package IxriRio;

import se.ericsson.eto.norarc.javaframe.Mediator;

public class ToSessionMediator extends Mediator {
  /**
   *Denne mediatoren har et parameter som routeren sammenligner med konkat 
   *i signalene for å finne den rette sesjonen.
   */
  public String phoneNo;

  public ToSessionMediator(String phoneNo){
    this.phoneNo = phoneNo;
  }

  /**
   * Leaves phoneNo null, and the router never forwards to it, since konkat.equals(null) is false.
   */
  public ToSessionMediator(){
  }
}
