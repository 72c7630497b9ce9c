package com.lanlazo.misnap.camera;

/** The requirements of the front camera. */
public class FrontCameraRequirements implements ICameraRequirements {
}
