package com.nordator.zerocleaner.services

import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Runs the dock-service tests against services.dockservice.DockService. */
@RunWith(RobolectricTestRunner::class)
class DockserviceDockServiceTest : DockServiceTestBase(com.nordator.zerocleaner.services.dockservice.DockService::class.java)
