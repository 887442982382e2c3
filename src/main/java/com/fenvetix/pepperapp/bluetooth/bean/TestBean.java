/*
 * An empty class with only a no-argument constructor and no state.
 */
package com.fenvetix.pepperapp.bluetooth.bean;

public class TestBean {
	public TestBean(){
		
	}
}
