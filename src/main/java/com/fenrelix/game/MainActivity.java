/*
 * Android activity that adds nothing, so all behavior comes from Capacitor's BridgeActivity.
 */
package com.fenrelix.game;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
