package com.example.demomoocpppk_courses.models;

import java.time.LocalDateTime;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Getter;

/**
 * One certificate record. Spring's naming strategy maps isActive, isDeleted and createdAt to the
 * columns is_active, is_deleted and created_at that the native queries read.
 */
@Getter
@Entity
@Table(name = "certificate")
public class Certificate {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    private String nip;
    private String instansi;
    private Integer tahun;
    private Integer isActive;
    private Boolean isDeleted;
    private LocalDateTime createdAt;
}
