package com.GalbeRex.AmazonUK;

/**
 * A module of the app that warehouse only names as a type.
 */
public class tutorial_3 {
}
