package com.lorlerio.financialapp.beans;

/**
 * Type argument of myRegularContent's RegularHttpResult, which carries the data itself, so this
 * class has no fields.
 */
public class MyRegularBean {
}
