/*
 * Declares a class with no members.
 */
package com.zenralix.sim.json;

public class PartnerTwoJson {}
