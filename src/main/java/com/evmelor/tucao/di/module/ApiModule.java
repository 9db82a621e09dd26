package com.evmelor.tucao.di.module;

import dagger.Module;

/**
 * The API repositories build themselves through their own factories, so this module adds nothing.
 */
@Module
public class ApiModule {
}
