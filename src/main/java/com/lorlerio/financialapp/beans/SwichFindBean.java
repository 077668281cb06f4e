package com.lorlerio.financialapp.beans;

/**
 * Type argument of switchFind's PasswordHttpResult. The reply is read from the result itself,
 * so this class has no fields.
 */
public class SwichFindBean {
}
