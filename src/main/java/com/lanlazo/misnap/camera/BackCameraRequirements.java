package com.lanlazo.misnap.camera;

/** The requirements of the back camera. */
public class BackCameraRequirements implements ICameraRequirements {
}
