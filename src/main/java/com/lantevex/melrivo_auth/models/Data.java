package com.lantevex.melrivo_auth.models;

/**
 * The "data" object of an error reply; the app reads none of its fields.
 */
public class Data {
}
