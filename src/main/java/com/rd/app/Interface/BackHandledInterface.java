/*
 * Declares one method, setSelectedFragment, taking a BackHandledFragment; implementers define its
 * effect.
 */
package com.rd.app.Interface;

public interface BackHandledInterface{
    
   
    public abstract void setSelectedFragment(BackHandledFragment selectedFragment);
}
