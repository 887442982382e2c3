/*
 * Serializable wrapper around a public list of User. The list is null until a caller assigns it,
 * and callers can replace it directly.
 */
package com.fenvetix.pepperapp.bluetooth.bean;

import java.io.Serializable;
import java.util.ArrayList;

import com.fenvetix.pepperapp.bluetooth.entity.User;

public class UserList implements Serializable {

	private static final long serialVersionUID = -2170545277795139603L;
	
	public ArrayList<User> userList;	
}
