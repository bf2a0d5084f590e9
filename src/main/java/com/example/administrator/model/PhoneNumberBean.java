package com.example.administrator.model;

/**
 * One phone contact. TelContactAdapter only counts them, so no member is read yet.
 */
public class PhoneNumberBean {
}
