/*
 * Stand-in for Umeng update's UpdateResponse, written from its callers: the answer of an update
 * check; the stand-in never has a newer version to describe.
 */
package com.umeng.update;

public class UpdateResponse {
}
