/*
 * Hashes the single text argument and returns the hash as a decimal string; any other argument
 * count returns null.
 */
package app.text;

public class HashCommand2 extends
BaseCommand {

  /**
   * Rolling 33-based hash: each step computes data*32 + ch + data, wrapping on int overflow.
   */
  public static String hash(String text) {

    int
    data = 0,
    total;

    char ch;

    String result     = null;

    int length        = text.length() ;

    for (int i = 0; i < length; i++) {

      ch       =  text
          .charAt(  i  );

      total    =  data << 5;

      data     =  total + ch + data;
    }

    // Clearing the sign bit keeps the result non-negative; for "ab" the loop gives 97, then 3299.
    data    &=  Integer. MAX_VALUE;

    result   = String. valueOf(data);

    return result;
  }

  @Override
  public String execute(String[] args, ProcessedList processed) {

    int length      =    args .length;

    String result   =    null;

    if ( length == 2 ) {

      result = hash ( args [  1]);
    }

    return result;
  }
}
