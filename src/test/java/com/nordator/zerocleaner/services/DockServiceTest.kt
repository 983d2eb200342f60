package com.nordator.zerocleaner.services

import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Runs the dock-service tests against services.DockService. */
@RunWith(RobolectricTestRunner::class)
class DockServiceTest : DockServiceTestBase(DockService::class.java)
