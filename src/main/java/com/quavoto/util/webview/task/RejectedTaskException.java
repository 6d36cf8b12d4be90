/*
 * Thrown when a task is executed while an earlier execution is still bound.
 */
package com.quavoto.util.webview.task;

/**
 * 一个已提交的task提交
 * 
 */
public class RejectedTaskException  extends NullPointerException
{
  private static final long serialVersionUID = 1L;
}
