/*
 * Gson model for a response whose "Skills" array maps to a list of Skills objects, each holding a
 * skill name and a numeric Id.
 */
package com.hospital.psambulance.Doctor_Section.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DoctorSkillsModel {
    @SerializedName("Skills")
    @Expose
    private List<DoctorSkillsModel.Skills> doc_skill = null;


    public List<Skills> getDoc_skill() {
        return doc_skill;
    }

    public void setDoc_skill(List<Skills> doc_skill) {
        this.doc_skill = doc_skill;
    }

    public class Skills{
        @SerializedName("SkillName")
        @Expose
        private String SkillName;
        @SerializedName("Id")
        @Expose
        private Integer Skillid;
        public Integer getSkillId() {
            return Skillid;
        }

        public void setId(Integer id) {
            this.Skillid = id;
        }

        public String getSkillName() {
            return SkillName;
        }

        public void setSkillName(String Skillname) {
            this.SkillName = Skillname;
        }
    }
}
