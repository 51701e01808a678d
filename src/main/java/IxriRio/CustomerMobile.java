/*
 * Holds a PhoneNo and a BDSystem given at construction. Both stay null with the no-argument
 * constructor.
 */
package IxriRio;

public class CustomerMobile
{
	private PhoneNo phoneNo;
	private BDSystem bdsystem;
    
    public CustomerMobile (PhoneNo p, BDSystem bds){
    	phoneNo = p;
    	bdsystem = bds;
    }
    
    public CustomerMobile (){}
}
