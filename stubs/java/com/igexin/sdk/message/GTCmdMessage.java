// Plain stand-in for the Getui push SDK's GTCmdMessage (com.igexin.sdk.message), which no registry
// here serves. The app's callbacks take it but read nothing from it.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
