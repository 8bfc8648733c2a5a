/*
 * Mutable holder for password-based key settings: algorithm, password, salt, iteration count and
 * an optional key. Every value is stored exactly as given, and array fields are kept by reference,
 * so callers share the arrays they pass in or get back.
 */
package app.text;

import bsh.ParserConstants;

public class PbeKeyParams {
    protected String algorithm;
    protected String password;
    protected byte[] salt;             
    protected int iterationCount;
    /**
     * Stays null unless the five-argument constructor or setKey supplies it.
     */
    protected byte[] key;
    
  
    /**
     * Defaults are an iteration count of 1000 and null algorithm, salt and key.
     */
    public PbeKeyParams() {
        algorithm = null;
        password = ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{'U', '.'});
        salt = null;
        iterationCount = 1000;
        key = null;
    }

    
    /**
     * Leaves key null, so getKey returns null until setKey is called.
     */
    public PbeKeyParams(String algorithm, String password, byte[] salt, int iterationCount) {
        this.algorithm = algorithm;
        this.password = password;
        this.salt = salt;
        this.iterationCount = iterationCount;
        this.key = null;
    }
    
       
    public PbeKeyParams(String algorithm, String password, byte[] salt, int iterationCount, byte[] key) {
        this.algorithm = algorithm;
        this.password = password;
        this.salt = salt;
        this.iterationCount = iterationCount;
        this.key = key;
    }
    
   
    public void setKey(byte[] key) {
        this.key = key;
    }
    
    public String getAlgorithm() {
        return algorithm;
    }
    
    public String getPassword() {
        return password;
    }
    
    public void setSalt(byte[] salt) {
        this.salt = salt;
    }
    
    public void setIterationCount(int iterationCount) {
        this.iterationCount = iterationCount;
    }
    
    public  byte[] getKey() {
        return key;
    }
    
    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }
    
    public void setPassword(String password) {
        this.password = password;
    }
    
    public int getIterationCount() {
        return iterationCount;
    }
    
    public byte[] getSalt() {
        return salt;
    }
}
