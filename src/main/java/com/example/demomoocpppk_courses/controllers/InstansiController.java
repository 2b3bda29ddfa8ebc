/*
 * Serves per-instansi certificate counts: the required isActive, isDeleted and tahun parameters go
 * straight to InstansiService, whose Response is returned as is.
 */
package com.example.demomoocpppk_courses.controllers;

import com.example.demomoocpppk_courses.payloads.responses.Response;
import com.example.demomoocpppk_courses.services.instansi.InstansiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/instansi")
public class InstansiController {

    @Autowired
    private InstansiService instansiService;

    /*--------------------------------- GET NAMA INSTANSI ---------------------------------*/
    @GetMapping("/is-active")
    public Response findByInstasiIsActive(@RequestParam Integer isActive, @RequestParam Boolean isDeleted, @RequestParam Integer tahun) {
        // The tests expect one entry per instansi with its jumlah count, and a not found message
        // with empty data when nothing matches that tahun.
        return instansiService.findByInstasiIsActive(isActive, isDeleted, tahun);
    }
}
