/*
 * Android activity that adds nothing, so Capacitor's BridgeActivity supplies all its behavior.
 */
package com.syterel.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
