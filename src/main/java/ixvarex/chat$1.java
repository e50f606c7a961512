package ixvarex;

/**
 * Empty class with no fields, methods or constructors.
 */
class chat$1 {}
