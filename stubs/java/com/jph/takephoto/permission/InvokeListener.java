// Stand-in for TakePhoto's com.jph.takephoto.permission.InvokeListener: asked before each TakePhoto
// call; WAIT holds the call back until the permissions are granted.
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
