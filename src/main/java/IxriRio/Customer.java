/*
 * Pairs a PhoneNo with a name. ControllerSMStates adds one for each REGISTER SMS.
 */
package IxriRio;

public class Customer{
	
	public PhoneNo phoneNo;
	public String name;
	
	public Customer(PhoneNo p_phoneNo, String p_name){
		
		phoneNo = p_phoneNo;
		name = p_name;
					
	}
	
	public Customer(){}
	
}
